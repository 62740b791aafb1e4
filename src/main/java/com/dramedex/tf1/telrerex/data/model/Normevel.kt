/*
 * Vector helpers for cosine similarity, built from a dot product and a Euclidean norm, plus a hole
 * equality check that tolerates null.
 */
package com.dramedex.tf1.telrerex.data.model

class Normevel {
    companion object {

        /**
         * A zero vector gives 0/0 = NaN; [1,0] against [1,1] gives 1/√2 ≈ 0.707.
         */
        fun cosineSimilarity(vec1: DoubleArray, vec2: DoubleArray): Double {
            return dot(vec1, vec2) / (norm(vec1) * norm(vec2))
        }

        fun dot(vec1: DoubleArray, vec2: DoubleArray): Double {
            var ret = 0.0
            var i = 0
            // Stops at the shorter array.
            while (i < vec1.size && i < vec2.size) {
                ret += vec1[i] * vec2[i]
                i++
            }
            return ret
        }

        fun norm(vec: DoubleArray): Double {
            var ret = 0.0
            for (d in vec) {
                ret += d * d
            }
            return Math.sqrt(ret)
        }

        /**
         * Either side null, even both, yields false.
         */
        fun equalHole(hole1: Hole?, hole2: Hole?): Boolean {
            return if ((hole1 == null || hole2 == null)) false else (hole1.courseSeq == hole2.courseSeq &&
                    hole1.holeNo == hole2.holeNo)
        }

    }
}
