// Stand-in for the in-app update library's update type.
package m9;

public enum e_2 {
    FLEXIBLE
}
