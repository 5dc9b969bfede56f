// Stand-in for Meta Audience Network (com.facebook.ads.Ad): the type every ad shares.
package com.facebook.ads;

public interface Ad {
}
