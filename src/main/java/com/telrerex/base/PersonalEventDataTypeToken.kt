/*
 * Gson type token that carries the PersonalEventData type for deserialization.
 */
package com.telrerex.base

import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalEventData

class PersonalEventDataTypeToken : TypeToken<PersonalEventData>()
