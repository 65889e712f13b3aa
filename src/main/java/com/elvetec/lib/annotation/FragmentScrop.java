package com.elvetec.lib.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the per-screen Dagger components.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScrop {
}
