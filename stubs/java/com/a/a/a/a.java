// Stand-in for the renamed Gson's expose annotation (com.a.a.a.a): a = false keeps the field out
// of the JSON mapping (com.a.a.j skips it).
package com.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
    boolean a() default true;
}
