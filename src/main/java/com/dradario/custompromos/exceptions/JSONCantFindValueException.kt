/*
 * JSON error for a key with no string value.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class JSONCantFindValueException(value: String) : JSONException("can't find string for key $value")
