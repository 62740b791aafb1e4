/*
 * Holds a tutorial page's position, which alone decides its equality.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

data class TutorialItem(val position: Int)
