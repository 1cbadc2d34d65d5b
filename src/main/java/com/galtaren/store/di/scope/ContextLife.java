/*
 * Qualifier that tells Context bindings apart by a string value, defaulting to "Application" and
 * kept at runtime.
 */
package com.galtaren.store.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContextLife {

    String value() default "Application";
}
