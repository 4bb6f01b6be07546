// Stand-in for the ad SDK (not the real SDK): the reward of a rewarded video.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
