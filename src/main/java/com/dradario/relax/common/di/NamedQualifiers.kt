/*
 * Empty class with no members or behavior of its own.
 */
package com.dradario.relax.common.di

class NamedQualifiers
