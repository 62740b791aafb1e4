/*
 * An empty abstract class that declares no fields, methods or constructors.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox;

public abstract class LuckyBoxBase {
}
