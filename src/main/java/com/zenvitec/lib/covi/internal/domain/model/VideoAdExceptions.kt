package com.zenvitec.lib.covi.internal.domain.model

/** The ad server had no ad to give. */
internal class VideoAdNoFillException(message: String) : Exception(message)

/** The request's parameters were refused. */
internal class VideoAdInvalidParameterException(message: String) : Exception(message)

/** Any other load failure. */
internal class VideoAdUnknownException(message: String) : Exception(message)
