// Stand-in for the ad SDK's AdSize, which no registry serves: only the size that the app asks for.
package com.google.ads;

/**
 * Unlike the real AdSize, this one carries no width or height.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
