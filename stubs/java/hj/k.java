// Stand-in for the shrunk kotlin-reflect MemberScope: g = getContributedClassifier(name, location).
package hj;

public interface k {
    zh.g_2 g(xi.e_2 name, gi.c_2 location);
}
