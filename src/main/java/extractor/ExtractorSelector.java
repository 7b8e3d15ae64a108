/*
 * Supplies extractor arrays for AppLovin's bundled ExoPlayer. Each createExtractors call returns
 * the array from one static factory, chosen by the type fixed at construction.
 */
package extractor;

import com.applovin.exoplayer2.e.b.b;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

public final class ExtractorSelector implements l_2 {
	public final int type;

	public ExtractorSelector(int type) {
		this.type = type;
	}

	@Override
	public final h_2[] createExtractors() {
		// Types 0 to 13 each map to a different factory; for example, type 6 calls g_2.g(). Any
		// other value, including a negative one, falls to l_2.b().
		switch (this.type) {
			case 0: return com.applovin.exoplayer2.e.a.a.e();
			case 1: return b.d();
			case 2: return com.applovin.exoplayer2.e.c.b.e();
			case 3: return d_2.i();
			case 4: return com.applovin.exoplayer2.e.f.d_2.e();
			case 5: return e_2.e();
			case 6: return g_2.g();
			case 7: return c.b();
			case 8: return com.applovin.exoplayer2.e.i.a.b();
			case 9: return ac_2.e();
			case 10: return com.applovin.exoplayer2.e.i.c.b();
			case 11: return com.applovin.exoplayer2.e.i.e_2.b();
			case 12: return w_2.b();
			case 13: return com.applovin.exoplayer2.e.j.a.d();
			default: return l_2.b();
		}
	}
}
