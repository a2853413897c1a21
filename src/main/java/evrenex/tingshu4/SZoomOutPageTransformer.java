/*
 * Scales each ViewPager page by its distance from the centre and shifts its neighbours slightly
 * toward it.
 */
package evrenex.tingshu4;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
        private static final float MAX_SCALE = 1f;

        @Override
        public void transformPage(View page, float position) {
            // MAX_SCALE also serves as the upper bound 1 for position, so this branch covers [-1,
            // 1].
            if (position >= -1 && position <= MAX_SCALE) {
                // view从左向右滑动position是从-1到0；停下时是position是0；从右向左滑动时postion是从1到0

                float scale = MIN_SCALE
                        + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                // Scale falls linearly from 1 at the centre to 0.8 at ±1. For example, position
                // 0.5 gives 0.8 + 0.2 × 0.5 = 0.9, and a translation of -1.8 px.
                page.setScaleX(scale);

                // The shift is twice the scale in pixels, directed toward the centre. At position
                // 0 neither branch runs, so the translation stays as it was.
                if (position > 0) {
                    // view 从左向右滑动，由于view原本有间隔，所以要补偿
                    float scaleXDiff = scale * 2;
                    final float translationXDiff = -scaleXDiff;
                    page.setTranslationX(translationXDiff);
                } else if (position < 0) {
                    // view从右向左滑动，由于view原本有间隔，所以要补偿
                    float scaleXDiff = scale * 2;
                    final float translationXDiff = scaleXDiff;
                    page.setTranslationX(translationXDiff);
                }
                page.setScaleY(scale);

            } else { // [-Infinity,-1) 和 (1,+Infinity]
                // Pages further out stay at the minimum scale, and their translation is left
                // unchanged.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }

        }

}
