// Stand-in for Otto's @Subscribe (com.squareup.otto:otto, which Maven Central does not serve here): marks a public
// one-argument method that Bus.post calls for events of its parameter type.
package com.squareup.otto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
