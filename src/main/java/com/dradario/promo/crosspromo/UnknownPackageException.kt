/*
 * Thrown by CrossPromoApp.getByPackage when no known app has the given package name.
 */
package com.dradario.promo.crosspromo

class UnknownPackageException(pkg: String) : IllegalArgumentException("Unknown package $pkg. Check it or use CrossPromoApp.Custom")
