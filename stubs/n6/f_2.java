// Stand-in for the Data Layer's message client.
package n6;

import android.content.Context;

public final class f_2 {
    public f_2(Context context, n5.d_2.a_2 settings) {
    }
}
