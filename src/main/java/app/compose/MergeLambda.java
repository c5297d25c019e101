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

		final RegistryEntry map   = (RegistryEntry) entry;
		final T.c_2 cb    = (T.c_2) map.b.getValue();
		// Queued items in c go to the callback only when one exists; an empty result map is
		// returned as null.
		if ( cb != null )
		{
			final Iterator iterator = map.c.iterator();

			while ( iterator.hasNext() )
			{
				cb.d( iterator.next() );
			}
		}

		final Map buf = map.a.b();
		return buf.isEmpty() ? null : buf;
	}

	static {
		INSTANCE = new MergeLambda( 2 );
	}
}
