// Stand-in for com.squareup.picasso:picasso's Picasso, reduced to the type the code names.
package com.squareup.picasso;

public class Picasso {
    /** Where a loaded bitmap came from (the code only names the type). */
    public enum LoadedFrom {
    }
}
