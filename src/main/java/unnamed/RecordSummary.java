package unnamed;

/**
 * Heart rate, zone and samples of a measurement; rangeMin and rangeMax hold the range the armband
 * layout stores.
 */
final class RecordSummary {
    int bpm;
    int zone;
    double[] samples;
    int rangeMin;
    int rangeMax;
}
