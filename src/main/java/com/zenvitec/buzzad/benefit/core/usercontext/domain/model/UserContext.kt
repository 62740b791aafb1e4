package com.zenvitec.buzzad.benefit.core.usercontext.domain.model

/** What the SDK knows of the user beyond the profile: the point information an outside service gave. */
class UserContext {
    @Volatile
    var pointInfo: Map<String, String> = emptyMap()
}
