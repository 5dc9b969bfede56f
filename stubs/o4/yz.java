// Stand-in for Google Mobile Ads (its mediation adapter source, shortened to o4.yz).
package o4;

public final class yz {
}
