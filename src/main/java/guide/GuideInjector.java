/*
 * Declares a single entry point receiving a GuideActivity for injection.
 */
package guide;

import com.dramedex.tf1.telrerex.view.guide.GuideActivity;

public interface GuideInjector {

	void injectGuideActivity(GuideActivity guideActivity);
}
