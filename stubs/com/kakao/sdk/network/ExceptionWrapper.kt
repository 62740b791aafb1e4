// Stand-in for the Kakao SDK v2 (com.kakao.sdk.network.ExceptionWrapper): carries an error out of
// an OkHttp interceptor, which may throw only IOException.
package com.kakao.sdk.network

import java.io.IOException

class ExceptionWrapper(val origin: Throwable) : IOException(origin)
