package app.motion;

import kotlin.jvm.functions.Function1;

/**
 * 애니메이션 초기화를 위한 init() 메서드를 정의합니다.
 */
public interface AnimationInitializer {
    /**
     * Returns the setup function instead of running it, so the caller decides when to invoke it.
     */
    Function1 init();
}
