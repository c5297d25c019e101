/*
 * Feeds every item in the entry's c collection to the callback held in its state, skipping this
 * when no callback is set. It then returns the map from a.b(), or null when that map is empty.
 */
package app.compose;

import java.util.Iterator;
import java.util.Map;

public final class MergeLambda extends i3.j_2 implements h3.e_2 {

    public static final MergeLambda INSTANCE;


	public MergeLambda( final int arity ) {

		super( arity );
	}

	@Override
	public Object invoke(final Object scope, final Object entry) {

		final RegistryEntry registryEntry = (RegistryEntry) entry;
		final T.c_2 callback = (T.c_2) registryEntry.b.getValue();
		if ( callback != null )
		{
			final Iterator iterator = registryEntry.c.iterator();

			while ( iterator.hasNext() )
			{
				callback.d( iterator.next() );
			}
		}

		final Map result = registryEntry.a.b();
		return result.isEmpty() ? null : result;
	}

	static {
		// One shared instance with arity 2.
		INSTANCE = new MergeLambda( 2 );
	}
}
