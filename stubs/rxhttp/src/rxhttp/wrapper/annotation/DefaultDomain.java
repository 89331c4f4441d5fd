// Stand-in for RxHttp's @DefaultDomain (not served): marks the static String field whose value
// prefixes every request path that has no host of its own.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
