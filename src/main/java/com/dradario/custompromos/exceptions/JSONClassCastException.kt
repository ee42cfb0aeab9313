/*
 * JSON error for a value of the wrong type. It takes either a plain message or the actual and
 * expected classes.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class JSONClassCastException : JSONException {

    constructor(msg: String) : super(msg) {}

    constructor(ownedClass: Class<*>, expectedClass: Class<*>) : this("$ownedClass cannot be converted to $expectedClass")
}
