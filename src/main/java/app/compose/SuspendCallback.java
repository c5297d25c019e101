/*
 * Resumes a suspended call. invokeSuspend records the result, sets the sign bit of label, and then
 * calls the owner's d with this object again.
 */
package app.compose;

public final class SuspendCallback extends a3.c_2 {

	public Object		lastResult;
	public int		label;
	public Y2.k_2 	holder;
	public final SuspendTarget owner;


	public SuspendCallback( final SuspendTarget owner, final a3.c_2 continuation ) {

		super( continuation );
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(final Object result) {

		this.lastResult = result;
		label |= Integer.MIN_VALUE;
		return owner.d( (a3.c_2) this );
	}
}
