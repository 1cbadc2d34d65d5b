/*
 * Runtime-retained Dagger scope; each marked component holds one instance per binding scoped with
 * it.
 */
package com.galtaren.store.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerApp {

}
