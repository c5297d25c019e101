/*
 * Two one-argument functions over a filter. Kind 0 tests the argument and accepts everything when
 * the filter is null. Any other kind wraps a map argument in a RegistryEntry.
 */
package app.compose;

import java.util.Map;

public final class MapLambda extends i3.j_2 implements h3.c_2 {

	public final int kind;
	public final T.k_2    filter;


	public MapLambda( final T.k_2 filter, final int kind ) {

		super( 1 );
		this.kind = kind;
		this.filter = filter;
	}

	@Override
	public Object invoke(final Object argument) {

		switch ( kind )
		{
			case 0:
				return filter != null ? filter.a(
					argument ) : true;

			default:
				return new RegistryEntry( filter, (Map) argument );
		}
	}
}
