/*
 * Runs a fixed boolean circuit over the integer fields of a shared BitsliceState and rewrites them
 * in place. permute is one straight-line run of XOR, AND, OR and AND-NOT steps with no branches or
 * loops, so every call performs the same operations in the same order. These operators act on each
 * bit position separately, so every bit lane of the fields evaluates its own copy of the circuit
 * in parallel. Many fields act as scratch slots that are overwritten and read again, so the order
 * of the steps carries the meaning. An assignment of the form X = t ^ X folds a newly computed
 * value into the value X already held.
 */
package unnamed;

/**
 * Implements BlockTransform through its single permute override; all working values live in the
 * referenced BitsliceState, not in this class.
 */
final class BitslicePermutation implements BlockTransform {

  /**
   * The reference is final, but permute mutates the fields of the object it points to. Each call
   * therefore starts from the values the previous call left, and any other holder of the same
   * BitsliceState sees every change.
   */
  final BitsliceState state;


  /**
   * Stores the given reference without copying or checking it; a null state only surfaces when
   * permute first dereferences it and throws NullPointerException.
   */
  private BitslicePermutation(BitsliceState state) {
    this.state = state;
  }

  // Package-level entry point; the byte argument only distinguishes it from the private constructor.
  BitslicePermutation(BitsliceState state, byte marker) {
    this(state);
  }

  /**
   * Applies the circuit to state. The fields must be of an integral type, because ~ is applied to
   * them. Each step reads values written by earlier steps, so no line can be moved, dropped or
   * reordered without changing the result. Nothing is synchronized, so correct results depend on
   * only one call at a time running against a given state object.
   */
  @Override
  public final void permute(final byte[] key, final byte[] data) {
    // Both XORs fold into hD's previous value, so after two steps hD equals old hD ^ gP ^ eY. hr
    // then absorbs that sum before hD is reused as scratch a few steps later.
    state.hD = state.gP ^ state.hD;
    state.hD = state.hD ^ state.eY;
    state.hr = state.hD ^ state.hr;
    state.gQ = state.eY & state.gQ;
    state.gQ = state.ht ^ state.gQ;
    // ht is overwritten with eA ^ fC only after the line above has read its old value into gQ, so
    // these two lines cannot swap.
    state.ht = state.eA ^ state.fC;
    state.hD = state.ht ^ state.fm;
    // The OR followed by XOR with ht yields fm & ~ht. With fm=1 and ht=0 it gives 1|0=1, then
    // 0^1=1; with fm=1 and ht=1 it gives 1, then 1^1=0. That value is folded into fU.
    state.gP = state.fm | state.ht;
    state.gP = state.ht ^ state.gP;
    state.fU = state.gP ^ state.fU;
    // fm | ht is computed again because gP no longer holds it. It is then masked with ~fK and
    // carried through further XOR and OR steps.
    state.gP = state.fm | state.ht;
    state.gP = state.gP & ~state.fK;
    state.gP = state.hy ^ state.gP;
    state.ho = state.gP ^ state.ho;
    state.gP = state.eA & ~state.fm;
    state.gP = state.fC ^ state.gP;
    state.gP = state.fK | state.gP;
    state.gP = state.hh ^ state.gP;
    state.gP = state.fu | state.gP;
    state.gP = state.fU ^ state.gP;
    // fU's folded value has just been consumed into gP, so fU is free to serve as scratch here.
    // Its chain ends by XOR into gu and then into eZ.
    state.fU = state.eA ^ state.eQ;
    state.fU = state.fU & state.eY;
    state.fU = state.hq ^ state.fU;
    state.fU = state.fK & ~state.fU;
    state.fU = state.gQ ^ state.fU;
    state.gu = state.fU ^ state.gu;
    state.eZ = state.gu ^ state.eZ;
    // These read eZ right after its update, so they see the new value: gu becomes eZ & ~fp and fU
    // becomes fp | eZ.
    state.gu = state.eZ & ~state.fp;
    state.fU = state.fp | state.eZ;
    // hq = fC & eA feeds several later steps (hh, he, gm and its own update further down) until it
    // is rewritten as fC & ~hq.
    state.hq = state.fC & state.eA;
    state.hh = state.hq & state.fK;
    state.hh = state.hk ^ state.hh;
    state.hh = state.hh & ~state.fu;
    state.he = state.hq ^ state.he;
    state.fR = state.he ^ state.fR;
    state.fR = state.fu | state.fR;
    state.he = state.hq & ~state.fm;
    state.he = state.ht ^ state.he;
    state.he = state.fK | state.he;
    state.he = state.hD ^ state.he;
    state.gg = state.he ^ state.gg;
    state.gg = state.gg | state.fe;
    state.gg = state.fT ^ state.gg;
    state.fF = state.gg ^ state.fF;
    state.gg = state.fp & ~state.fF;
    state.fT = state.eZ & ~state.fF;
    state.he = state.fm | state.hq;
    // he reads gm's current value here, before the next line overwrites gm; swapping the two lines
    // would feed the new gm into he.
    state.he = state.gm ^ state.he;
    // (hq & ~fm) ^ hq simplifies to hq & fm. For example, hq=1 and fm=1 gives 0 and then 0^1=1,
    // while fm=0 gives 1^1=0.
    state.gm = state.hq & ~state.fm;
    state.gm = state.hq ^ state.gm;
    state.ht = state.gm & ~state.fK;
    state.ht = state.gk ^ state.ht;
    state.hh = state.ht ^ state.hh;
    state.hh = state.hh | state.fe;
    state.hh = state.gP ^ state.hh;
    state.fH = state.hh ^ state.fH;
    // Once fH is updated it becomes the main selector. The following block forms many AND and
    // AND-NOT combinations of fH with eF, fl and eN, and stores them in scratch fields that are
    // used after fd is computed.
    state.hh = state.eF & state.fH;
    state.gP = state.eF & ~state.fH;
    state.gP = state.gP & state.eN;
    state.gP = state.fH ^ state.gP;
    state.gG = state.fH ^ state.gG;
    state.ht = state.fH & ~state.fl;
    // gk and the next ht both receive eF & ht. gk keeps that value while ht is transformed further
    // and folded into hE.
    state.gk = state.eF & state.ht;
    state.ht = state.eF & state.ht;
    state.ht = state.fH ^ state.ht;
    state.hE = state.ht ^ state.hE;
    state.ht = state.ht & ~state.eN;
    state.ht = state.fH ^ state.ht;
    state.hk = state.fl & ~state.fH;
    state.hy = state.eF & state.hk;
    state.hy = state.hk ^ state.hy;
    state.hy = state.hy & ~state.eN;
    state.hk = state.eF & state.hk;
    state.hk = state.eN & ~state.hk;
    state.hk = state.gG ^ state.hk;
    // gG is scratch here: first it holds fl | fH, and a few steps later fl & fH. Each version is
    // read before it is replaced.
    state.gG = state.fl | state.fH;
    state.gB = state.eF & ~state.gG;
    state.hh = state.gG ^ state.hh;
    state.hh = state.eN & ~state.hh;
    state.hb = state.gG & ~state.fH;
    state.hb = state.eF & ~state.hb;
    state.hb = state.gG ^ state.hb;
    state.gG = state.fl & state.fH;
    state.gs = state.gG ^ state.eF;
    state.gs = state.eN | state.gs;
    state.gD = state.fH & ~state.gG;
    state.gF = state.eF & ~state.gD;
    state.fN = state.gF & state.eN;
    state.gF = state.eN | state.gF;
    state.gF = state.hC ^ state.gF;
    state.gD = state.eF & ~state.gD;
    state.gD = state.gG ^ state.gD;
    state.gs = state.gD ^ state.gs;
    state.gn = state.gG ^ state.gn;
    state.gn = state.eN & state.gn;
    state.gn = state.hC ^ state.gn;
    // hC is overwritten only after gF and gn have read its previous value; moving this line
    // earlier would change both.
    state.hC = state.fl ^ state.fH;
    state.hf = state.eF & ~state.hC;
    state.hf = state.gG ^ state.hf;
    state.hh = state.hf ^ state.hh;
    state.hC = state.hC ^ state.eF;
    state.fN = state.hC ^ state.fN;
    state.hA = state.gm ^ state.hA;
    state.hA = state.fu | state.hA;
    state.hA = state.gE ^ state.hA;
    state.hA = state.hA & ~state.fe;
    state.hA = state.ho ^ state.hA;
    state.eJ = state.hA ^ state.eJ;
    // fC & ~hq uses the hq computed earlier as fC & eA, so the result equals fC & ~eA.
    state.hq = state.fC & ~state.hq;
    state.hq = state.fm | state.hq;
    state.hq = state.hx ^ state.hq;
    state.hx = state.fK & ~state.hq;
    state.hx = state.hD ^ state.hx;
    state.fL = state.hx ^ state.fL;
    state.hq = state.hq & ~state.fK;
    state.hq = state.he ^ state.hq;
    state.fR = state.hq ^ state.fR;
    state.fR = state.fR & ~state.fe;
    state.fR = state.fL ^ state.fR;
    state.eH = state.fR ^ state.eH;
    // After eH is updated, these lines derive combinations of eH with ff and eX. fL, hx and hA all
    // receive eH & ff, while fR, the first step of hD and ho all receive eH & ~ff, so each copy
    // can later change on its own.
    state.fR = state.eH & ~state.ff;
    state.fL = state.eH & state.ff;
    state.hq = state.fL & ~state.eX;
    state.he = state.fL & ~state.eX;
    state.hx = state.eH & state.ff;
    state.hD = state.eH & ~state.ff;
    // (eH & ~ff) ^ ff equals eH | ff. Where ff is 1 the result is 0^1=1; where ff is 0 it is eH.
    state.hD = state.ff ^ state.hD;
    state.hA = state.eH & state.ff;
    state.ho = state.eH & ~state.ff;
    state.gE = state.eI & ~state.eA;
    state.gV = state.gE ^ state.gV;
    state.gV = state.gV & ~state.fK;
    state.gV = state.gQ ^ state.gV;
    state.hu = state.gV ^ state.hu;
    // fd is updated here and then combined with gk, hb, hy and hE, which were built earlier from
    // fH, by OR or AND-NOT.
    state.fd = state.hu ^ state.fd;
    state.gk = state.fd | state.gk;
    state.gk = state.gP ^ state.gk;
    state.hb = state.fd | state.hb;
    state.hb = state.gD ^ state.hb;
    state.hy = state.fd | state.hy;
    state.hy = state.gs ^ state.hy;
    state.hm = state.fd ^ state.hm;
    state.gs = state.ez | state.fd;
    // (ez | fd) & ~fd reduces to ez & ~fd. For example, ez=1 and fd=1 gives 1 & 0 = 0.
    state.gD = state.gs & ~state.fd;
    state.gP = state.fB & ~state.gD;
    state.gP = state.ez ^ state.gP;
    state.hu = state.fB & ~state.gs;
    // (fB & ~gs) ^ gs equals fB | gs, by the same pattern shown for hD.
    state.hu = state.gs ^ state.hu;
    state.gV = state.fB & ~state.gs;
    state.gQ = state.ez & state.fd;
    state.gm = state.fB & state.gQ;
    state.gm = state.ez ^ state.gm;
    // hC and hf start from fB & gQ, while gO, gi, gr, hG and the new gc start from fB & gc, so
    // later steps can transform each copy independently.
    state.hC = state.fB & state.gQ;
    state.hf = state.fB & state.gQ;
    state.hf = state.fd ^ state.hf;
    state.gc = state.ez & ~state.fd;
    state.gV = state.gc ^ state.gV;
    state.gO = state.fB & state.gc;
    state.fY = state.gc ^ state.fB;
    state.gi = state.fB & state.gc;
    state.gi = state.fd ^ state.gi;
    state.gr = state.fB & state.gc;
    state.hG = state.fB & state.gc;
    state.hG = state.gQ ^ state.hG;
    state.gc = state.fB & state.gc;
    state.gG = state.gG & ~state.fd;
    state.gG = state.gB ^ state.gG;
    state.gB = state.fB & state.fd;
    state.gB = state.gQ ^ state.gB;
    state.hH = state.fd & ~state.ez;
    state.gO = state.hH ^ state.gO;
    state.hH = state.fB & state.hH;
    state.hh = state.fd | state.hh;
    state.hh = state.hk ^ state.hh;
    state.hk = state.fB & state.fd;
    state.hk = state.ez ^ state.hk;
    state.hE = state.hE & ~state.fd;
    state.hE = state.gn ^ state.hE;
    state.gF = state.gF & ~state.fd;
    state.gF = state.fN ^ state.gF;
    // fN is rewritten only after gF has consumed its earlier value on the line above.
    state.fN = state.ez ^ state.fd;
    state.gn = state.fB & ~state.fN;
    state.hH = state.fN ^ state.hH;
    state.gr = state.fN ^ state.gr;
    state.fN = state.fB & ~state.fN;
    state.fN = state.ez ^ state.fN;
    state.ht = state.ht & ~state.fd;
    state.ht = state.ge ^ state.ht;
    state.fO = state.gE ^ state.fO;
    state.gR = state.fO ^ state.gR;
    state.gq = state.gR ^ state.gq;
    state.gq = state.fg & ~state.gq;
    state.gq = state.eM ^ state.gq;
    state.fn = state.gq ^ state.fn;
    state.gq = state.eX & ~state.fn;
    state.eM = state.eX & ~state.fn;
    state.gR = state.fn | state.eX;
    state.fO = state.fn | state.eX;
    state.gE = state.eQ | state.eA;
    state.gE = state.eA ^ state.gE;
    state.gE = state.gE & state.eY;
    state.gE = state.hz ^ state.gE;
    state.gl = state.gE ^ state.gl;
    state.gl = state.fg & ~state.gl;
    state.gl = state.hr ^ state.gl;
    state.eL = state.gl ^ state.eL;
    state.gz = state.gz & ~state.eB;
    state.gz = state.hi ^ state.gz;
    state.gb = state.gz ^ state.gb;
    state.gb = state.fD | state.gb;
    state.gb = state.gT ^ state.gb;
    state.fk = state.gb ^ state.fk;
    // With fk updated, a run of steps combines fk with one field by AND or AND-NOT, XORs in a
    // second field, and sometimes gates the result by fI or gZ. These results meet later in eP,
    // eV, fJ, fz, eD and eB.
    state.fP = state.fk & state.fP;
    state.fP = state.eR ^ state.fP;
    state.fP = state.fP | state.fI;
    // eR is reassigned only after the step above has read it into fP, so these two steps depend on
    // staying in this order.
    state.eR = state.fk & state.fW;
    state.eR = state.fM ^ state.eR;
    state.eR = state.gZ | state.eR;
    state.hj = state.fk & state.hj;
    state.hj = state.gp ^ state.hj;
    state.fZ = state.fk & ~state.fZ;
    state.fZ = state.gX ^ state.fZ;
    state.fV = state.fk & state.fV;
    state.fV = state.fX ^ state.fV;
    state.fV = state.fV | state.fI;
    // gN is read here before it is updated later in the fk block; this earlier value goes into fX
    // and from there into eR.
    state.fX = state.fk & ~state.gN;
    state.fX = state.ga ^ state.fX;
    state.eR = state.fX ^ state.eR;
    state.fW = state.fk & state.fW;
    state.fW = state.hn ^ state.fW;
    state.fW = state.gZ | state.fW;
    state.gU = state.fk & state.gU;
    state.gU = state.fS ^ state.gU;
    state.gU = state.gU & ~state.fI;
    state.gf = state.fk & ~state.gf;
    state.gf = state.fQ ^ state.gf;
    state.fP = state.gf ^ state.fP;
    state.eP = state.fP ^ state.eP;
    // After eP is updated, this stretch builds many combinations of eP, ff, eH and eX. It reuses
    // gf, hx, ho, fP and ga as scratch several times each, and every value is read before it is
    // rewritten.
    state.fP = state.ff & state.eP;
    state.hA = state.fP ^ state.hA;
    state.hA = state.eX | state.hA;
    state.gf = state.ff & ~state.fP;
    state.gf = state.eH & ~state.gf;
    state.gf = state.fP ^ state.gf;
    state.fQ = state.eH & state.fP;
    state.fS = state.eH & state.eP;
    state.hn = state.fS & ~state.eX;
    state.hn = state.hD ^ state.hn;
    state.fS = state.eX | state.fS;
    state.fX = state.ff & ~state.eP;
    state.fX = state.fX ^ state.eH;
    state.he = state.fX ^ state.he;
    state.he = state.he & ~state.ez;
    state.ga = state.eP & ~state.ff;
    state.gX = state.eH & state.ga;
    state.gX = state.fP ^ state.gX;
    state.gX = state.eX | state.gX;
    state.gX = state.gf ^ state.gX;
    state.hx = state.ga ^ state.hx;
    state.gf = state.hx & ~state.eX;
    state.gf = state.fR ^ state.gf;
    state.gf = state.gf & ~state.ez;
    state.gf = state.hn ^ state.gf;
    state.hx = state.eX & ~state.hx;
    state.hx = state.fR ^ state.hx;
    state.hx = state.ez | state.hx;
    state.hn = state.ga & ~state.ez;
    state.ga = state.ga | state.eX;
    // fP becomes eP | ff. gp is first (eP | ff) ^ eH and then (eP | ff) & ~ff, which is eP & ~ff.
    state.fP = state.eP | state.ff;
    state.gp = state.fP ^ state.eH;
    state.hA = state.gp ^ state.hA;
    state.gp = state.fP & ~state.ff;
    state.ho = state.gp ^ state.ho;
    state.fM = state.ho | state.eX;
    state.fM = state.fL ^ state.fM;
    state.fM = state.fM & ~state.ez;
    state.ho = state.ho | state.eX;
    state.ho = state.fX ^ state.ho;
    state.hx = state.ho ^ state.hx;
    state.ho = state.eH & ~state.fP;
    state.ho = state.fP ^ state.ho;
    state.ho = state.eX & ~state.ho;
    state.ho = state.hD ^ state.ho;
    state.hn = state.ho ^ state.hn;
    // ho = eP ^ ff becomes the common operand for hD, fS, hq and fQ below.
    state.ho = state.eP ^ state.ff;
    state.hD = state.eH & state.ho;
    state.hD = state.gp ^ state.hD;
    state.ga = state.hD ^ state.ga;
    state.ga = state.ga & ~state.ez;
    state.ga = state.gX ^ state.ga;
    state.fS = state.ho ^ state.fS;
    state.he = state.fS ^ state.he;
    state.hq = state.ho ^ state.hq;
    state.hq = state.ez | state.hq;
    state.hq = state.hA ^ state.hq;
    state.fQ = state.ho ^ state.fQ;
    state.fQ = state.eX & state.fQ;
    state.fQ = state.fR ^ state.fQ;
    state.fM = state.fQ ^ state.fM;
    state.gK = state.fk & state.gK;
    state.gK = state.ha ^ state.gK;
    state.fW = state.gK ^ state.fW;
    state.gN = state.fk & ~state.gN;
    state.gN = state.hc ^ state.gN;
    state.gN = state.gN | state.gZ;
    state.gC = state.fk & ~state.gC;
    state.gC = state.gJ ^ state.gC;
    state.gC = state.gC & ~state.fI;
    state.gC = state.fZ ^ state.gC;
    state.eV = state.gC ^ state.eV;
    state.gG = state.eV & ~state.gG;
    state.gG = state.gF ^ state.gG;
    state.fc = state.gG ^ state.fc;
    state.gk = state.gk & state.eV;
    state.gk = state.ht ^ state.gk;
    state.fg = state.gk ^ state.fg;
    state.hb = state.eV & ~state.hb;
    state.hb = state.hh ^ state.hb;
    state.fy = state.hb ^ state.fy;
    state.hE = state.eV & ~state.hE;
    state.hE = state.hy ^ state.hE;
    state.fC = state.hE ^ state.fC;
    state.gM = state.fk & ~state.gM;
    state.gM = state.hl ^ state.gM;
    state.gN = state.gM ^ state.gN;
    // fJ is updated from gM here. It then masks a long run of steps (gM, fN, gs, gi, hu, hk and
    // others) that are gated by fl or ft before reaching eK, eI, fa and fI.
    state.gM = state.fG & state.gN;
    state.gM = state.fW ^ state.gM;
    state.fJ = state.gM ^ state.fJ;
    state.gM = state.hG & ~state.fJ;
    state.gM = state.fN ^ state.gM;
    state.gM = state.fl & ~state.gM;
    state.fN = state.gP & ~state.fJ;
    state.fN = state.hf ^ state.fN;
    state.gs = state.gs & ~state.fJ;
    state.gs = state.gm ^ state.gs;
    state.gs = state.fl & ~state.gs;
    state.gi = state.gi & ~state.fJ;
    state.gi = state.gP ^ state.gi;
    state.gm = state.fJ & ~state.gO;
    state.gm = state.gQ ^ state.gm;
    state.hu = state.hu & ~state.fJ;
    state.hu = state.fd ^ state.hu;
    state.gs = state.hu ^ state.gs;
    state.gs = state.ft | state.gs;
    state.hu = state.gP & ~state.fJ;
    state.hu = state.hG ^ state.hu;
    state.hu = state.fl & state.hu;
    state.hk = state.fJ | state.hk;
    state.hk = state.fY ^ state.hk;
    state.hu = state.hk ^ state.hu;
    state.gs = state.hu ^ state.gs;
    state.eK = state.gs ^ state.eK;
    state.fM = state.fM & ~state.fJ;
    state.fM = state.hx ^ state.fM;
    state.fe = state.fM ^ state.fe;
    // Once fe is updated, these lines take two-input functions of fe and fC: fM = fe | fC, gs =
    // (fe | fC) & ~fC = fe & ~fC, hu = fC & fe, hk = fC & ~hu = fC & ~fe, fY = fe & ~fC, hf = fe ^
    // fC and hl = fC & ~fe.
    state.fM = state.fe | state.fC;
    state.gs = state.fM & ~state.fC;
    state.hu = state.fC & state.fe;
    state.hk = state.fC & ~state.hu;
    state.fY = state.fe & ~state.fC;
    state.hf = state.fe ^ state.fC;
    state.hl = state.fC & ~state.fe;
    state.gr = state.gr & ~state.fJ;
    state.gr = state.gD ^ state.gr;
    state.gD = state.fJ | state.hH;
    state.gD = state.gV ^ state.gD;
    state.gD = state.fl & ~state.gD;
    state.gD = state.gi ^ state.gD;
    state.gf = state.fJ | state.gf;
    state.gf = state.he ^ state.gf;
    state.gf = state.gf ^ state.gZ;
    state.he = state.fJ & ~state.ez;
    state.he = state.hG ^ state.he;
    state.he = state.fl & state.he;
    state.he = state.gm ^ state.he;
    state.he = state.ft | state.he;
    state.he = state.gD ^ state.he;
    state.eI = state.he ^ state.eI;
    state.hC = state.hC & ~state.fJ;
    state.hC = state.gc ^ state.hC;
    state.hC = state.fl & ~state.hC;
    state.hC = state.fN ^ state.hC;
    state.gB = state.fJ | state.gB;
    state.gB = state.gO ^ state.gB;
    state.gM = state.gB ^ state.gM;
    state.ga = state.fJ & ~state.ga;
    state.ga = state.hx ^ state.ga;
    state.fa = state.ga ^ state.fa;
    state.ga = state.ez & ~state.fJ;
    state.ga = state.hm ^ state.ga;
    state.ga = state.fl & ~state.ga;
    state.hn = state.hn & ~state.fJ;
    state.hn = state.hq ^ state.hn;
    state.fo = state.hn ^ state.fo;
    // hn, hq, hx, gO and fN all receive fg & fo, and hm gets fg & ~fo. gB becomes (fg & ~fo) ^ fo,
    // which equals fg | fo.
    state.hn = state.fg & state.fo;
    state.hq = state.fg & state.fo;
    state.hm = state.fg & ~state.fo;
    state.hx = state.fg & state.fo;
    state.gB = state.fg & ~state.fo;
    state.gB = state.fo ^ state.gB;
    state.gO = state.fg & state.fo;
    state.fN = state.fg & state.fo;
    state.gP = state.fJ | state.gP;
    state.gP = state.gn ^ state.gP;
    state.ga = state.gP ^ state.ga;
    state.ga = state.ga & ~state.ft;
    state.ga = state.hC ^ state.ga;
    state.fI = state.ga ^ state.fI;
    // ga here is fI ^ fe, using the fI just updated. It is masked with ~eW later, once eW has been
    // computed.
    state.ga = state.fI ^ state.fe;
    state.gQ = state.fJ | state.gQ;
    state.gQ = state.hH ^ state.gQ;
    state.gQ = state.fl & ~state.gQ;
    state.gQ = state.gr ^ state.gQ;
    state.gQ = state.ft | state.gQ;
    state.gQ = state.gM ^ state.gQ;
    state.gQ = state.gQ ^ state.fG;
    state.gN = state.gN | state.fG;
    state.gN = state.fW ^ state.gN;
    state.fz = state.gN ^ state.fz;
    // After fz is updated, it is combined with fb, fj, fr, eF and fH to build values that end in
    // eC, eE, eW and eQ.
    state.gN = state.fb | state.fz;
    state.gN = state.fj & ~state.gN;
    state.gN = state.fz ^ state.gN;
    state.fW = state.fz & ~state.fb;
    state.gM = state.fz & ~state.fW;
    state.gr = state.fr | state.gM;
    state.hH = state.fj & state.fW;
    state.hH = state.fW ^ state.hH;
    state.hv = state.fW ^ state.hv;
    state.hv = state.hv & ~state.fr;
    state.hv = state.gS ^ state.hv;
    state.hv = state.eF & state.hv;
    state.hC = state.fj & state.fW;
    state.gY = state.fW ^ state.gY;
    state.hv = state.gY ^ state.hv;
    state.hv = state.hv & ~state.fH;
    state.gY = state.fj & ~state.fz;
    state.gx = state.fz ^ state.gx;
    state.gx = state.gx & ~state.fr;
    state.gx = state.fz ^ state.gx;
    state.gx = state.eF & state.gx;
    state.gx = state.gN ^ state.gx;
    state.gx = state.fH | state.gx;
    state.gN = state.fz & ~state.fr;
    state.gN = state.hH ^ state.gN;
    state.gN = state.eF & state.gN;
    state.gN = state.gH ^ state.gN;
    state.gN = state.fH | state.gN;
    state.gH = state.fb & ~state.fz;
    state.gP = state.fj & ~state.gH;
    state.gP = state.fz ^ state.gP;
    state.gP = state.fr | state.gP;
    state.gP = state.hC ^ state.gP;
    state.gP = state.eF & state.gP;
    state.hC = state.fj & ~state.gH;
    state.hC = state.hC & ~state.fr;
    state.gn = state.gH & ~state.fr;
    state.gH = state.fj & state.gH;
    state.gH = state.fb ^ state.gH;
    state.gH = state.gH & state.fr;
    state.gH = state.eF & ~state.gH;
    state.gc = state.fb & state.fz;
    state.he = state.fj & state.gc;
    state.he = state.fz ^ state.he;
    state.he = state.he & ~state.fr;
    state.he = state.hH ^ state.he;
    state.he = state.eF & ~state.he;
    state.gc = state.gc ^ state.fj;
    state.gc = state.gc & state.fr;
    state.gc = state.gS ^ state.gc;
    state.gc = state.eF & state.gc;
    state.gS = state.fb ^ state.fz;
    state.hH = state.fj & ~state.gS;
    state.hH = state.gM ^ state.hH;
    state.gr = state.hH ^ state.gr;
    state.gc = state.gr ^ state.gc;
    state.gr = state.gS ^ state.fj;
    state.hH = state.gr ^ state.fr;
    state.gH = state.hH ^ state.gH;
    state.gx = state.gH ^ state.gx;
    state.eC = state.gx ^ state.eC;
    state.gB = state.gB & ~state.eC;
    // gx is reused here. Its previous value has just been folded into eC, so gx is free to hold eC
    // & fg.
    state.gx = state.eC & state.fg;
    state.gY = state.gS ^ state.gY;
    state.hC = state.gY ^ state.hC;
    state.he = state.hC ^ state.he;
    state.gN = state.he ^ state.gN;
    state.eE = state.gN ^ state.eE;
    // With eE updated, these lines form combinations of eE and fy: XOR, OR, eE & ~fy (computed
    // once as (eE | fy) & ~fy and once directly), AND, and fy & ~eE through fy & ~(fy & eE).
    state.gN = state.eE ^ state.fy;
    state.he = state.eE | state.fy;
    state.hC = state.he & ~state.fy;
    state.gY = state.eE & ~state.fy;
    state.gH = state.fy & state.eE;
    state.hH = state.fy & ~state.gH;
    state.gM = state.fj & state.gS;
    state.gM = state.fW ^ state.gM;
    state.gn = state.gM ^ state.gn;
    state.gM = state.eF & state.gn;
    state.gM = state.gn ^ state.gM;
    state.gM = state.fH | state.gM;
    state.gM = state.gc ^ state.gM;
    state.eW = state.gM ^ state.eW;
    state.ga = state.ga & ~state.eW;
    state.gM = state.fj & ~state.gS;
    state.gM = state.gS ^ state.gM;
    state.gM = state.fr | state.gM;
    state.gM = state.gr ^ state.gM;
    state.gP = state.gM ^ state.gP;
    state.hv = state.gP ^ state.hv;
    state.eQ = state.hv ^ state.eQ;
    state.gW = state.fk & ~state.gW;
    state.gW = state.gd ^ state.gW;
    state.gU = state.gW ^ state.gU;
    state.eD = state.gU ^ state.eD;
    // eD is the pivot of the next block. hs, gt, gr and gv each combine eD with an earlier field,
    // are gated by eL and then by fF, and are finally folded into fK, fA, fi and fw.
    state.hs = state.eD | state.hs;
    state.hs = state.hw ^ state.hs;
    state.hs = state.eL & ~state.hs;
    state.hw = state.eZ & state.eD;
    // eD & ~(eZ & eD) reduces to eD & ~eZ. For eD=1 and eZ=1 the inner AND is 1, so the result is
    // 0.
    state.gU = state.eD & ~state.hw;
    state.gW = state.fp | state.gU;
    state.gW = state.hw ^ state.gW;
    state.gd = state.fF | state.gW;
    state.hv = state.fF | state.gU;
    state.fU = state.gU ^ state.fU;
    state.gU = state.gU ^ state.fp;
    state.gP = state.fp | state.hw;
    state.gP = state.eD ^ state.gP;
    state.gu = state.hw ^ state.gu;
    state.gu = state.fF | state.gu;
    state.gu = state.gP ^ state.gu;
    // fp | hw is computed again because gP was overwritten by the chain above. This time the XOR
    // with hw turns it into fp & ~hw.
    state.gP = state.fp | state.hw;
    state.gP = state.hw ^ state.gP;
    state.gP = state.fF | state.gP;
    state.gM = state.fp | state.hw;
    state.gr = state.gw & state.eD;
    state.gr = state.hB ^ state.gr;
    state.gr = state.eL & ~state.gr;
    state.gS = state.eD & ~state.fp;
    state.gc = state.fF | state.gS;
    state.gc = state.gU ^ state.gc;
    state.gw = state.gw & ~state.eD;
    state.gw = state.hg ^ state.gw;
    state.hs = state.gw ^ state.hs;
    state.hB = state.eD | state.hB;
    state.hB = state.gL ^ state.hB;
    state.gL = state.eZ & ~state.eD;
    state.gy = state.eD | state.gy;
    state.gy = state.hp ^ state.gy;
    state.gr = state.gy ^ state.gr;
    state.hd = state.hd & state.eD;
    state.hd = state.hg ^ state.hd;
    state.hg = state.eZ ^ state.eD;
    state.gM = state.hg ^ state.gM;
    state.gM = state.gM & ~state.fF;
    state.gy = state.hg & ~state.fp;
    state.gw = state.fp | state.hg;
    state.gw = state.gL ^ state.gw;
    state.fT = state.gw ^ state.fT;
    state.gw = state.hg & ~state.fp;
    state.gw = state.eZ ^ state.gw;
    state.gt = state.gt & ~state.eD;
    state.gt = state.hp ^ state.gt;
    state.gt = state.eL & state.gt;
    state.gt = state.hB ^ state.gt;
    state.hB = state.fF & ~state.gt;
    state.hB = state.hs ^ state.hB;
    state.fK = state.hB ^ state.fK;
    state.gt = state.gt & ~state.fF;
    state.gt = state.hs ^ state.gt;
    state.fA = state.gt ^ state.fA;
    // After fA is updated, gt, hs and hB all receive fA | fc. hB is then reduced to fA & ~fc, and
    // hp becomes fc ^ fA.
    state.gt = state.fA | state.fc;
    state.hs = state.fA | state.fc;
    state.hB = state.fA | state.fc;
    state.hB = state.fc ^ state.hB;
    state.hp = state.fc ^ state.fA;
    state.gv = state.gv & ~state.eD;
    state.gv = state.hF ^ state.gv;
    state.gv = state.eL & state.gv;
    state.gv = state.hd ^ state.gv;
    state.hd = state.fF | state.gv;
    state.hd = state.gr ^ state.hd;
    state.fi = state.hd ^ state.fi;
    // With fi updated, hd = eC & ~fi and then hF = eC & ~hd, which is eC & fi. eC=1 and fi=1 give
    // hd=0 and hF=1, while fi=0 gives hd=1 and hF=0.
    state.hd = state.eC & ~state.fi;
    state.hF = state.eC & ~state.hd;
    state.gL = state.fi & state.eC;
    state.gU = state.fi & ~state.eC;
    // gn = eC | (fi & ~eC), which equals eC | fi. fW and gD both receive gU & eK.
    state.gn = state.eC | state.gU;
    state.fW = state.gU & state.eK;
    state.gD = state.gU & state.eK;
    state.gm = state.fi ^ state.eC;
    state.hG = state.fi | state.eC;
    state.gi = state.eK & ~state.hG;
    state.gV = state.eK & ~state.hG;
    state.hE = state.hG & state.eK;
    state.gv = state.gv & state.fF;
    state.gv = state.gr ^ state.gv;
    state.fw = state.gv ^ state.fw;
    state.gv = state.eD & ~state.fp;
    state.gv = state.hg ^ state.gv;
    state.gP = state.gv ^ state.gP;
    // gv holds several successive values derived from eD, eZ and fp. The following lines read each
    // value before the next assignment replaces it.
    state.gv = state.eD & ~state.eZ;
    state.gr = state.gv & ~state.fp;
    state.gr = state.hw ^ state.gr;
    state.hy = state.gv & ~state.fp;
    // (gv & ~fp) ^ gv leaves gv & fp, because a bit survives the XOR only where the mask cleared
    // it.
    state.hy = state.gv ^ state.hy;
    state.gM = state.hy ^ state.gM;
    state.gv = state.gv & ~state.fp;
    state.gv = state.hg ^ state.gv;
    state.gd = state.gv ^ state.gd;
    state.gv = state.eD & ~state.fp;
    state.gv = state.hw ^ state.gv;
    state.gv = state.gv & ~state.fF;
    // hw is overwritten with eD | eZ only after its earlier value has been consumed. hg and gS
    // then reduce to hw & fp and fp & ~hw.
    state.hw = state.eD | state.eZ;
    state.gv = state.hw ^ state.gv;
    state.hg = state.hw & ~state.fp;
    state.hg = state.hw ^ state.hg;
    state.hg = state.fF & state.hg;
    state.hg = state.gS ^ state.hg;
    state.gS = state.fp | state.hw;
    state.gS = state.hw ^ state.gS;
    state.hy = state.fF | state.gS;
    state.hy = state.gW ^ state.hy;
    state.hv = state.gS ^ state.hv;
    state.gW = state.gS & state.fF;
    state.hb = state.hw & ~state.eD;
    state.gg = state.hb ^ state.gg;
    state.gW = state.hb ^ state.gW;
    state.hb = state.fF | state.hb;
    state.hb = state.gS ^ state.hb;
    state.gy = state.hw ^ state.gy;
    state.gy = state.fF | state.gy;
    state.gy = state.fU ^ state.gy;
    // go becomes fk & ~go, is XORed with gj, is joined into fV, and that sum is folded into eB,
    // which drives the next block.
    state.go = state.fk & ~state.go;
    state.go = state.gj ^ state.go;
    state.fV = state.go ^ state.fV;
    state.eB = state.fV ^ state.eB;
    // (eZ & ~eB) ^ eB equals eZ | eB. Where eB is 1 the first term is 0 and the XOR gives 1.
    state.fV = state.eZ & ~state.eB;
    state.fV = state.eB ^ state.fV;
    state.go = state.eB & ~state.fn;
    state.gj = state.eB ^ state.fn;
    // From here many fields are built from eB, fn, eX and ff, often gated by ~ff or | ff. Scratch
    // names such as gJ, gK, hh and gj are each reused more than once.
    state.fU = state.eB & ~state.eX;
    state.hw = state.fU & ~state.fn;
    state.gR = state.fU ^ state.gR;
    state.gR = state.ff & ~state.gR;
    state.fU = state.eB & ~state.eJ;
    state.gS = state.fn | state.eB;
    state.hh = state.eX & state.eB;
    state.gk = state.hh & ~state.fn;
    state.hw = state.hh ^ state.hw;
    state.hw = state.ff | state.hw;
    state.gS = state.hh ^ state.gS;
    state.gS = state.gS ^ state.ff;
    state.ht = state.eB & ~state.hh;
    state.gG = state.fn | state.ht;
    state.gF = state.gG & ~state.ff;
    state.gG = state.gG | state.ff;
    state.go = state.ht ^ state.go;
    state.gC = state.hh & ~state.ff;
    state.fZ = state.eB & ~state.ff;
    state.gJ = state.eX & ~state.eB;
    state.gK = state.gJ & ~state.fn;
    state.ha = state.gJ & ~state.fn;
    state.ha = state.eB ^ state.ha;
    state.ha = state.ff & state.ha;
    state.ha = state.ht ^ state.ha;
    state.gq = state.gJ ^ state.gq;
    state.gq = state.gq & ~state.ff;
    state.gJ = state.eX | state.eB;
    state.gK = state.gJ ^ state.gK;
    state.fZ = state.gK ^ state.fZ;
    state.gK = state.fn | state.gJ;
    state.gK = state.hh ^ state.gK;
    state.gK = state.gK | state.ff;
    state.gK = state.gJ ^ state.gK;
    state.gJ = state.fn | state.gJ;
    state.gR = state.gJ ^ state.gR;
    state.gC = state.gJ ^ state.gC;
    state.gJ = state.gJ | state.ff;
    state.hh = state.eB & ~state.fn;
    state.fQ = state.hh & ~state.ff;
    state.fQ = state.gj ^ state.fQ;
    // gj is overwritten with eX ^ eB only after fQ has used its earlier value, eB ^ fn.
    state.gj = state.eX ^ state.eB;
    state.fR = state.fn | state.gj;
    state.fR = state.fR | state.ff;
    state.ho = state.fn | state.gj;
    state.ho = state.eB ^ state.ho;
    state.fR = state.ho ^ state.fR;
    state.eM = state.gj ^ state.eM;
    state.gJ = state.eM ^ state.gJ;
    state.eM = state.gj & ~state.fn;
    state.eM = state.ff & state.eM;
    state.eM = state.hh ^ state.eM;
    state.fO = state.gj ^ state.fO;
    state.gq = state.fO ^ state.gq;
    state.gk = state.gj ^ state.gk;
    state.hw = state.gk ^ state.hw;
    state.gj = state.gj ^ state.fn;
    state.gF = state.gj ^ state.gF;
    // gI = (gI & ~fk) ^ hc leads into gZ and then into fh. fh is the main input of the following
    // block, together with eB and eZ.
    state.gI = state.gI & ~state.fk;
    state.gI = state.hc ^ state.gI;
    state.gZ = state.gI & ~state.gZ;
    state.gZ = state.hj ^ state.gZ;
    state.hj = state.fG & state.gZ;
    state.hj = state.eR ^ state.hj;
    state.fh = state.hj ^ state.fh;
    state.gy = state.fh | state.gy;
    state.gy = state.gg ^ state.gy;
    state.hb = state.hb & ~state.fh;
    state.hb = state.gW ^ state.hb;
    state.hb = state.fx & ~state.hb;
    state.gW = state.eZ & state.fh;
    state.gg = state.gW & ~state.eJ;
    state.hj = state.fh | state.eB;
    state.gI = state.hj | state.eJ;
    // (fh | eB) & ~eB reduces to fh & ~eB. gj, gk and the next hc all start from eZ & ~hc.
    state.hc = state.hj & ~state.eB;
    state.gj = state.eZ & ~state.hc;
    state.gk = state.eZ & ~state.hc;
    state.hc = state.eZ & ~state.hc;
    state.hc = state.eB ^ state.hc;
    state.hc = state.hc & ~state.eJ;
    state.fO = state.eZ & ~state.hj;
    state.fO = state.eJ | state.fO;
    state.hh = state.eB & state.fh;
    state.gk = state.hh ^ state.gk;
    state.ho = state.gk & ~state.eJ;
    state.hA = state.eB & ~state.hh;
    state.fS = state.eZ & state.hh;
    state.fS = state.hh ^ state.fS;
    state.gI = state.fS ^ state.gI;
    state.hv = state.hv & ~state.fh;
    state.hv = state.gc ^ state.hv;
    state.hv = state.fx & ~state.hv;
    state.hv = state.gy ^ state.hv;
    // fu is updated by XOR with a value gated by fx, and hv is immediately reused to hold fu & fM.
    state.fu = state.hv ^ state.fu;
    state.hv = state.fu & state.fM;
    state.gw = state.gw & ~state.fh;
    state.gw = state.hg ^ state.gw;
    state.gw = state.fx & ~state.gw;
    state.hg = state.fh & ~state.eB;
    state.gy = state.eZ & state.hg;
    state.gy = state.hh ^ state.gy;
    state.gg = state.gy ^ state.gg;
    state.gg = state.gh & state.gg;
    state.gg = state.gI ^ state.gg;
    state.gg = state.gg & ~state.gA;
    state.gy = state.gh & state.gy;
    state.gI = state.eZ & state.hg;
    state.gI = state.hj ^ state.gI;
    state.gI = state.gI | state.eJ;
    state.gI = state.fV ^ state.gI;
    state.gI = state.gh & ~state.gI;
    state.gr = state.fh | state.gr;
    state.gr = state.gP ^ state.gr;
    state.gw = state.gr ^ state.gw;
    state.eU = state.gw ^ state.eU;
    // gw = eE ^ eU uses the eU just updated. gr and gw then both hold fc & ~(eE ^ eU), because gr
    // is computed before gw is replaced.
    state.gw = state.eE ^ state.eU;
    state.gr = state.fc & ~state.gw;
    state.gw = state.fc & ~state.gw;
    state.gP = state.eU & ~state.eE;
    state.gP = state.eE ^ state.gP;
    state.fV = state.eZ & ~state.fh;
    state.fV = state.hh ^ state.fV;
    state.ho = state.fV ^ state.ho;
    state.ho = state.gh & ~state.ho;
    state.fV = state.eZ & ~state.fh;
    state.fV = state.eB ^ state.fV;
    state.fV = state.fV & ~state.eJ;
    state.fV = state.gk ^ state.fV;
    state.fV = state.gh & state.fV;
    state.gk = state.eB & ~state.fh;
    state.hh = state.eZ & state.gk;
    state.hh = state.fh ^ state.hh;
    state.hh = state.hh | state.eJ;
    state.hj = state.gk ^ state.eZ;
    state.gc = state.eJ & state.hj;
    state.gc = state.gW ^ state.gc;
    state.gc = state.gh & state.gc;
    state.gW = state.hj & ~state.eJ;
    state.fU = state.hj ^ state.fU;
    state.fV = state.fU ^ state.fV;
    state.fV = state.fV & ~state.gA;
    state.gk = state.eZ & state.gk;
    state.hh = state.gk ^ state.hh;
    state.hh = state.gh & state.hh;
    state.gk = state.fh ^ state.eB;
    state.fU = state.eZ & ~state.gk;
    state.fU = state.hg ^ state.fU;
    state.fU = state.eJ & state.fU;
    state.fU = state.fS ^ state.fU;
    state.fU = state.gh & ~state.fU;
    state.gW = state.gk ^ state.gW;
    state.gc = state.gW ^ state.gc;
    state.gc = state.gc | state.gA;
    state.gW = state.gk ^ state.eJ;
    state.ho = state.gW ^ state.ho;
    state.fV = state.ho ^ state.fV;
    // fm is updated from the fV chain. The block after it combines fm with fe, fu, fK, fI, fC and
    // eW, many steps gated by fu and then by fK before folding into hv, ho, gW and others.
    state.fm = state.fV ^ state.fm;
    state.fV = state.fm | state.fe;
    state.fV = state.fV & ~state.fu;
    state.ho = state.fe & ~state.fm;
    state.hv = state.ho ^ state.hv;
    state.hv = state.fK & ~state.hv;
    state.ho = state.fm | state.fe;
    state.ho = state.fM ^ state.ho;
    state.gW = state.ho & state.fu;
    state.ho = state.ho & state.fu;
    state.fS = state.fm | state.fe;
    state.fS = state.hu ^ state.fS;
    state.hg = state.fu & ~state.fS;
    state.hf = state.fm | state.hf;
    state.hf = state.fe ^ state.hf;
    // (fI & ~fm) ^ fI leaves fI & fm, which feeds hD and gp.
    state.gX = state.fI & ~state.fm;
    state.gX = state.fI ^ state.gX;
    state.hD = state.gX & ~state.fe;
    state.gp = state.gX & ~state.eW;
    state.fP = state.fM & ~state.fm;
    state.fP = state.gs ^ state.fP;
    state.ho = state.fP ^ state.ho;
    state.ho = state.fK & ~state.ho;
    // (fm | fI) ^ fI leaves fm & ~fI. fX and fP then both receive that value & fe.
    state.fP = state.fm | state.fI;
    state.fP = state.fI ^ state.fP;
    state.fX = state.fP & state.fe;
    state.fP = state.fP & state.fe;
    state.fL = state.fm | state.hk;
    state.gb = state.fu | state.fL;
    state.gb = state.fS ^ state.gb;
    state.hv = state.gb ^ state.hv;
    state.gW = state.fL ^ state.gW;
    state.gW = state.fK & ~state.gW;
    state.hk = state.fm | state.hk;
    state.hk = state.fM ^ state.hk;
    state.hg = state.hk ^ state.hg;
    state.fL = state.fe & ~state.fm;
    state.fL = state.hl ^ state.fL;
    state.fL = state.fL & ~state.fu;
    state.fL = state.hk ^ state.fL;
    state.fL = state.fK & state.fL;
    state.gb = state.fY & ~state.fm;
    state.gb = state.fC ^ state.gb;
    state.fV = state.gb ^ state.fV;
    state.ho = state.fV ^ state.ho;
    state.fV = state.fY & ~state.fm;
    state.fS = state.fm | state.fI;
    state.fS = state.fe & ~state.fS;
    state.fS = state.eW | state.fS;
    state.gT = state.fm | state.fM;
    state.fD = state.fm | state.gs;
    state.fD = state.hu ^ state.fD;
    state.fD = state.fu & ~state.fD;
    state.fD = state.gT ^ state.fD;
    state.fL = state.fD ^ state.fL;
    // The lines above read fM in its previous form; only here is it replaced by fM ^ fm and gated
    // by fu.
    state.fM = state.fM ^ state.fm;
    state.fM = state.fM & state.fu;
    state.fD = state.fm | state.gs;
    // (fm | gs) ^ gs leaves fm & ~gs.
    state.fD = state.gs ^ state.fD;
    state.fM = state.fD ^ state.fM;
    state.fM = state.fK & state.fM;
    state.gT = state.fD & ~state.fu;
    state.gT = state.hk ^ state.gT;
    state.gW = state.gT ^ state.gW;
    state.fY = state.fY & ~state.fm;
    state.fY = state.hu ^ state.fY;
    state.hu = state.fu & ~state.fY;
    state.hu = state.hf ^ state.hu;
    state.hf = state.fm | state.fC;
    state.hf = state.fu & ~state.hf;
    state.hf = state.gb ^ state.hf;
    state.fM = state.hf ^ state.fM;
    state.hf = state.fm | state.fI;
    state.gb = state.fu & ~state.fm;
    state.gb = state.fV ^ state.gb;
    state.gb = state.fK & ~state.gb;
    state.gb = state.hu ^ state.gb;
    state.hu = state.fI ^ state.fm;
    state.hD = state.hu ^ state.hD;
    state.hD = state.eW | state.hD;
    state.gs = state.gs ^ state.fm;
    state.gs = state.gs & state.fu;
    state.gs = state.fD ^ state.gs;
    state.gs = state.fK & ~state.gs;
    state.gs = state.hg ^ state.gs;
    state.hg = state.hl ^ state.fm;
    state.hg = state.fu & ~state.hg;
    state.hg = state.fY ^ state.hg;
    state.hg = state.fK & state.hg;
    state.hl = state.hl & ~state.fm;
    state.hl = state.fe ^ state.hl;
    state.hl = state.fu & ~state.hl;
    state.hg = state.hl ^ state.hg;
    state.hl = state.fI & ~state.fm;
    state.hl = state.fe | state.hl;
    state.hl = state.hu ^ state.hl;
    state.hl = state.eW | state.hl;
    state.gj = state.gk ^ state.gj;
    state.fO = state.gj ^ state.fO;
    state.gI = state.fO ^ state.gI;
    state.fO = state.eJ & state.gk;
    state.fO = state.hj ^ state.fO;
    state.hh = state.fO ^ state.hh;
    state.gc = state.hh ^ state.gc;
    // fq is updated from gc. The block that follows combines fq with he, gQ, eE, fy, gH, gN and
    // fi, and its results end in ft, eF and eT.
    state.fq = state.gc ^ state.fq;
    state.gc = state.he & ~state.fq;
    state.hh = state.he & ~state.fq;
    state.hh = state.hC ^ state.hh;
    state.fO = state.gQ & state.hh;
    state.hj = state.gH & ~state.fq;
    state.hj = state.gQ & state.hj;
    state.gj = state.gY & ~state.fq;
    state.gj = state.hH ^ state.gj;
    state.gj = state.fi & ~state.gj;
    state.fY = state.fq | state.eE;
    state.fY = state.fy ^ state.fY;
    state.fY = state.gQ & state.fY;
    state.fD = state.eE & ~state.fq;
    state.fD = state.fy ^ state.fD;
    state.fV = state.eE & ~state.fq;
    state.fV = state.he ^ state.fV;
    state.fV = state.gQ & state.fV;
    state.gT = state.eE & ~state.fq;
    state.gT = state.hC ^ state.gT;
    state.fV = state.gT ^ state.fV;
    state.fV = state.fi & ~state.fV;
    state.gT = state.fq | state.gH;
    state.hk = state.gQ & ~state.gT;
    state.gz = state.gY ^ state.fq;
    state.hj = state.gz ^ state.hj;
    state.gz = state.he & ~state.fq;
    state.gz = state.eE ^ state.gz;
    state.gz = state.gz | state.gQ;
    state.gz = state.fD ^ state.gz;
    state.hi = state.gN ^ state.fq;
    state.hi = state.gQ & state.hi;
    state.hi = state.gc ^ state.hi;
    state.hi = state.fi & ~state.hi;
    state.hi = state.gz ^ state.hi;
    state.gz = state.fq | state.gN;
    state.gz = state.gQ & state.gz;
    state.gz = state.hh ^ state.gz;
    state.gj = state.gz ^ state.gj;
    state.gz = state.eE & ~state.fq;
    state.gz = state.gN ^ state.gz;
    state.gz = state.gQ & ~state.gz;
    state.gY = state.gY & ~state.fq;
    state.gY = state.he ^ state.gY;
    state.he = state.fq | state.eE;
    state.he = state.gH ^ state.he;
    state.he = state.he | state.gQ;
    state.he = state.gT ^ state.he;
    state.he = state.fi & state.he;
    state.he = state.hj ^ state.he;
    state.he = state.fa & ~state.he;
    state.hC = state.fq | state.hC;
    state.hC = state.gH ^ state.hC;
    state.fO = state.hC ^ state.fO;
    state.hC = state.hH ^ state.fq;
    state.hj = state.gQ & state.hC;
    state.hj = state.fD ^ state.hj;
    state.fD = state.hC ^ state.gQ;
    state.fV = state.fD ^ state.fV;
    state.he = state.fV ^ state.he;
    state.he = state.he ^ state.gh;
    state.hC = state.gQ & ~state.hC;
    state.hC = state.gY ^ state.hC;
    state.hC = state.fi & state.hC;
    state.hC = state.hH ^ state.hC;
    state.hC = state.fa & ~state.hC;
    // (eE & ~fq) ^ eE leaves eE & fq. For example, eE=1 and fq=1 gives 0 and then 0^1=1.
    state.hH = state.eE & ~state.fq;
    state.hH = state.eE ^ state.hH;
    state.gz = state.hH ^ state.gz;
    state.gz = state.fi & ~state.gz;
    state.gz = state.fO ^ state.gz;
    state.hC = state.gz ^ state.hC;
    state.ft = state.hC ^ state.ft;
    state.hC = state.fq | state.fy;
    state.hC = state.gH ^ state.hC;
    state.fY = state.hC ^ state.fY;
    state.fY = state.fi & ~state.fY;
    state.fY = state.hj ^ state.fY;
    state.fY = state.fY & state.fa;
    state.fY = state.hi ^ state.fY;
    state.eF = state.fY ^ state.eF;
    state.fY = state.fq | state.eE;
    state.hk = state.fY ^ state.hk;
    state.gN = state.gN & ~state.fq;
    state.gN = state.fi & state.gN;
    state.gN = state.hk ^ state.gN;
    state.gN = state.fa & state.gN;
    state.gN = state.gj ^ state.gN;
    state.eT = state.gN ^ state.eT;
    // gk still holds fh ^ eB from the fh block. eZ & gk is combined with hA and gy, and the result
    // is folded into fs.
    state.gk = state.eZ & state.gk;
    state.gk = state.hA ^ state.gk;
    state.gy = state.gk ^ state.gy;
    state.gy = state.gA | state.gy;
    state.gy = state.gI ^ state.gy;
    state.fs = state.gy ^ state.fs;
    // After fs is updated, gy = fs | fc, gI = (fA | fs | fc) ^ fc, which is (fA | fs) & ~fc, gk =
    // (fA | fs) ^ fs, which is fA & ~fs, and hA = fs & ~fA. These are the last values the call
    // leaves in those fields.
    state.gy = state.fs | state.fc;
    state.gI = state.fA | state.gy;
    state.gI = state.fc ^ state.gI;
    state.gk = state.fA | state.fs;
    state.gk = state.fs ^ state.gk;
    state.hA = state.fs & ~state.fA;
  }
}
