/*
 * Dagger scope: a component carrying it keeps one instance per scoped binding.
 */
package com.galtaren.store.di.scope;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
