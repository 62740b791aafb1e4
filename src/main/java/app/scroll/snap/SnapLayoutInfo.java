package app.scroll.snap;

import app.animation.DecayAnimationSpec;
import app.sequence.ItemSequence;

/**
 * 스냅 동작에 필요한 레이아웃 정보입니다.
 */
public abstract class SnapLayoutInfo {
    public static final int $stable = 0;

    /**
     * 현재 항목입니다.
     */
    public abstract JoinRequestViewModel getCurrentItem();

    /**
     * 목록 시작 부분을 향해 스크롤이 가능한지 여부입니다.
     */
    public abstract boolean canScrollTowardsStart();

    /**
     * 끝부분을 향해 스크롤할 수 있는지 여부입니다.
     */
    public abstract boolean canScrollTowardsEnd();

    /**
     * 목록 시작 부분의 스크롤 오프셋입니다.
     */
    public abstract int getStartScrollOffset();

    /**
     * 목록 끝부분의 스크롤 오프셋입니다.
     */
    public abstract int getEndScrollOffset();

    /**
     * 속도, 감쇠 애니메이션 사양, 밀도로 스냅할 목표 항목의 인덱스를 정합니다.
     *
     * @return 목표 항목의 인덱스입니다.
     */
    public abstract int determineTargetIndex(
        float initialVelocity, DecayAnimationSpec<Float> decayAnimationSpec, float density);

    /**
     * 지정한 인덱스의 스냅 위치까지 스크롤해야 하는 거리를 반환합니다.
     */
    public abstract int distanceToIndexSnap(int startIndex);

    /**
     * 보이는 항목들을 반환합니다.
     */
    public abstract ItemSequence getVisibleItems();
    /**
     * Count of all items in the list. getVisibleItems may hold fewer.
     */
    public abstract int getTotalItemsCount();
}
