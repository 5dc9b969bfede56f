// Stand-in for Google Mobile Ads (its client, shortened to n3.m_2).
package n3;

public final class m_2 {
}
