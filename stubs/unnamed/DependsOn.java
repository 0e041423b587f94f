// Stand-in for the sign-in SDK's annotation naming the kits a kit needs started first.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface DependsOn {
    Class<?>[] value();
}
