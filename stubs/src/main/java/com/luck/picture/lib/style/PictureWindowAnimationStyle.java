package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector 2.x's PictureWindowAnimationStyle: the enter and exit animations
 * of the picker screen.
 */
public class PictureWindowAnimationStyle {

    public final int activityEnterAnimation;
    public final int activityExitAnimation;

    public PictureWindowAnimationStyle(int activityEnterAnimation, int activityExitAnimation) {
        this.activityEnterAnimation = activityEnterAnimation;
        this.activityExitAnimation = activityExitAnimation;
    }

    public static PictureWindowAnimationStyle ofCustomWindowAnimationStyle(int enterAnim, int exitAnim) {
        return new PictureWindowAnimationStyle(enterAnim, exitAnim);
    }
}
