/*
 * Reverses one earlier action when disposed. The constructor stores an owner, a payload and a kind
 * code. dispose casts the owner and payload to the types that kind expects, then removes a
 * listener or map entry, adds the payload back to a collection, or clears a held state value.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import s.j0_2;

import x.x0_2;

public final class CleanupHandle implements K.G_2 {

	/**
	 * Selects the branch in dispose. Any value outside 0 to 6 takes the default branch, so owner
	 * and payload must fit that branch's casts or dispose throws ClassCastException.
	 */
	public final int    kind;
	public final Object owner;
	public final Object payload;


	public CleanupHandle( final Object owner, final int kind, final Object payload ) {

		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public void dispose() {

		Object payload = this.payload;
		Object owner = this.owner;
		switch ( kind )
		{
			case 0: {
				( (RegistryEntry) owner ).c.add( payload );
				return;
			}

			case 1: {
				final K.c0_2 state = ( (K.c0_2) owner );
				final w.q_2 old       = (w.q_2) state.getValue();
				// Acts only while the state holds a value. The payload callback, if any, gets a
				// wrapper of it, and the state is then set to null, so a second dispose does
				// nothing.
				if ( old != null )
				{
					final w.p_2 restored = new w.p_2( old );
					w.n source      = (w.n) payload;
					if ( source != null )
					{
						( (w.o_2) source ).b( restored );
					}

					state.setValue( null );
					return;
				}

				return;
			}

			case 2: {
				( (Context) owner ).getApplicationContext().unregisterComponentCallbacks(
					(androidx.compose.ui.platform.N_2) payload );
				return;
			}

			case 3: {
				( (s.K_2) owner ).a.m( (s.H) payload );
				return;
			}

			case 4: {
				( ( j0_2 )owner ).i.remove( ( j0_2 )payload );
				return;
			}

			case 5: {
				final j0_2 layoutInfoState = (j0_2) owner;
				final s.b0_2 layoutInfo = (s.b0_2) ( (s.c0_2) payload ).b.getValue();
				// If the payload's state holds no value, there is no key to remove and nothing
				// changes.
				if ( layoutInfo != null )
				{
					final s.f0_2 key = layoutInfo.i;
					layoutInfoState.h.remove( key );
					return;
				}

				return;
			}

			case 6: {
				( (j0_2) owner ).h.remove( (s.f0_2) payload );
				return;
			}

			default: {
				final x0_2 wrapper = (x0_2) owner;
				// Counts down shared uses of the wrapper. Only the call that brings the count to
				// zero clears the view's two values and detaches the listener. For example, with a
				// count of 2 the first dispose just leaves 1.
				--wrapper.s;
				if ( wrapper.s == 0 )
				{
					final View view = (View) payload;
					j1.M_2.u( view, null );
					j1.Y_2.l( view, null );
					view.removeOnAttachStateChangeListener( wrapper.t );
				}

				return;
			}
		}
	}
}
