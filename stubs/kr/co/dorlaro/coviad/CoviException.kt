// Stand-in for kr.co.dorlaro.coviad.CoviException, the video ad SDK's error (its view package is
// in the tree): an exception with a message.
package kr.co.dorlaro.coviad

class CoviException(message: String) : Exception(message)
