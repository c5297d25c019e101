/*
 * Packs many one-argument callbacks into one class. The constructor stores up to three captured
 * objects and a kind code, and invoke switches on that code, casting the captures and the argument
 * to the types each branch needs. Branches include an index check before a scroll, syncing text
 * into two states, drawing a text layout with selection and clipping, applying edit commands,
 * drawing a hosted view, registering slot keys, drag-and-drop traversal, setting graphics-layer
 * values, choosing a size by transition state, checking scroll consumption, and placing measured
 * children. Every throwable from a branch is rethrown unchecked.
 */
package app.compose;

import E.L0;
import E.M0_2;

import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.i0_2;

import com.google.android.gms.internal.ads.pl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import q0.j0_2;
import q0.k0_2;

import u.t0_2;

import x.h0_2;

public final class DispatchLambda extends i3.j_2 implements h3.c_2 {

	/**
	 * Chooses the branch in invoke. The list constructor passes 19, and any code above 18 falls to
	 * the default placement branch.
	 */
	public final int                         kind;
	public final Object                      captured1;
	public final Object                      captured2;
	public final Object                      captured3;


	public DispatchLambda( final Object captured1, final Object captured2, final Object captured3, final int kind ) {

		// Arity 1 matches the single argument invoke takes.
		super( 1 );
		this.kind = kind;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
	}

	public DispatchLambda( final ArrayList list, final y.t_2 placedLast, final boolean flag, final K.c0_2 isPlaced ) {

		// Fills the captures for kind 19: the list, the item to place last, and the placed state.
		this( list, placedLast, isPlaced, 19 );
	}

	@Override
	public Object invoke(final Object argument) {
		try
		{
		switch ( kind )
		{
			case 0: {
				final int index    = ( (Number) argument ).intValue();
				final ItemProvider layoutInfo = (ItemProvider) ( (w3.i_2) captured1 ).d();
				// Valid indices run from 0 to the count minus one. With a count of 5, index 5 or
				// -1 throws before any scroll work starts.
				if ( index < 0 || index >= layoutInfo.b() )
				{
					throw new IllegalArgumentException( androidx.work.v.n( index, "Can't scroll to index ",
					                                                      ", it is out of bounds [0, " )
						                                    .append( layoutInfo.b() ).append( ')' )
						                                    .toString() );
				}
				final LayoutScrollState state    = ( (LayoutScrollState) captured3 );
				// Hands a ScrollToIndexLambda for the state and index to the captured scope, then
				// returns true at once without waiting on it.
				r3.w_2.q( (w3.d_2) captured2, null,
				          0, new ScrollToIndexLambda( state, index, null ), 3 );
				return Boolean.TRUE;
			}

			case 1: {
				final D0.y_2 newValue = (D0.y_2) argument;
				( (K.c0_2) captured2 ).setValue( newValue );
				final K.c0_2 valueState = ( (K.c0_2) captured3 );
				final boolean sameText = i3.i_2.a( (String) valueState.getValue(),
				                                   newValue.a.i );
				final String text = newValue.a.i;
				// The text state is updated before the callback runs, so the callback already sees
				// the new text there.
				valueState.setValue( text );
				if ( !sameText )
				{
					( (h3.c_2) captured1 ).invoke( text );
					return U2.l_2.a;
				}

				return U2.l_2.a;
			}

			case 2: {
				final e0.e_2 drawScope = (e0.e_2) argument;
				final M0_2 textLayoutResult = ( (L0) captured1 ).d();
				// Nothing is drawn until a layout result exists.
				if ( textLayoutResult != null )
				{
					final c0.p_2 canvas = drawScope.w().f();
					final D0.y_2 state         = (D0.y_2) captured2;
					final boolean selectionEmpty = x0.y_2.b( state.b );
					final x0.x_2 multiParagraph = textLayoutResult.a;
					final x0.h paragraph = multiParagraph.b;
					// A selection shape is drawn only for a non-empty selection whose start and
					// end still differ after mapping to the transformed text.
					if ( !selectionEmpty )
					{
						final D0.r_2 transformation = (D0.r_2) captured3;
						final int start = transformation.originalToTransformed(
							x0.y_2.e( state.b ) );
						final int end = transformation.originalToTransformed(
							x0.y_2.d( state.b ) );
						if ( start != end )
						{
							final x0.d_2 annotated = (x0.d_2) paragraph.a.d;
							final int textLength = annotated.i.length();
							// Bounds are checked against the displayed text length. With length
							// 10, start 3 and end 12 throws, as does start 5 with end 4.
							if ( start < 0 || start > end || end > textLength )
							{
								throw new IllegalArgumentException(
									z1.a_2.p( "Start(", start, ") or End(", end, ") is out of range [0.." )
									      .append( textLength )
									      .append( "), or start > end!" )
									      .toString() );
							}

							c0.h h = null;
							if ( start == end )
							{
								h = c0.K_2.g();
							}
							else
							{
								h = c0.K_2.g();
								androidx.work.u_2.p(
									paragraph.h, androidx.emoji2.text.s_2.f(
										start, end ), new x.L_2( h,
									                             start,
									                             end,
									                             1 ) );
							}

							canvas.d( h, ( (L0) captured1 ).v );
						}
					}

					final long lSize  = multiParagraph.c;
					// The size long packs width in the high 32 bits and height in the low 32 bits.
					// For example, 0x0000006400000032 gives width 100 and height 50.
					final int pWidth  = (int) ( lSize >> 32 );
					final int pHeight = (int) ( lSize & 0xFFFFFFFFL );
					// Overflow holds when the box is narrower or shorter than the paragraph, or
					// when the paragraph's c flag is set.
					final boolean didOverflow = pWidth < paragraph.d || paragraph.c || pHeight < paragraph.e;
					final x0.w_2 layoutInput   = multiParagraph.a;
					// Clipping needs overflow and a false result from the check of the input's f
					// value against 3.
					final boolean needsClip = didOverflow && !j0.c_2.q( layoutInput.f, 3 );
					if ( needsClip )
					{
						final b0.d_2 rect = androidx.emoji2.text.n.e(
							b0.c_2.b, androidx.work.s_2.d(
								pWidth, pHeight ) );
						// canvas.q runs before the clip and canvas.n after drawing, both guarded
						// by needsClip, so the two calls always pair up.
						canvas.q();
						c0.p_2.a( canvas, rect );
					}


					final x0.u_2 style = layoutInput.b.a;
					// Null style fields fall back to default constants, so the draw calls get
					// non-null decoration, shadow and draw style.
					final I0.j_2 textDecoration = style.m != null ? style.m : I0.j_2.b;
					final I0.o_2 textForegroundChar = style.a;
					final c0.O_2 shadow = style.n_2 != null ? style.n_2
					                                        : c0.O_2.d;
					final e0.f_2 drawStyle = style.p != null ? style.p : e0.h.a;
					// A failure while drawing is held until canvas.n has run, then rethrown, so a
					// throwing draw call cannot leave canvas.q unmatched.
					Throwable failure = null;

					try
					{
						final c0.n color = style.a.c();
						final I0.m_2 unspecified = I0.m_2.a;
						// With a color object, the draw uses the foreground's a() value, or 1.0
						// when the foreground is the unspecified constant. Without one, it uses
						// the foreground's b() value or c0.r_2.b.
						if ( color != null )
						{
							x0.h.b(
								paragraph, canvas, color,
								textForegroundChar != unspecified ? textForegroundChar.a()
								                                  : 1.0F, shadow,
								textDecoration, drawStyle );
						}
						else
						{
							x0.h.a( paragraph, canvas,
							        textForegroundChar != unspecified
							        ? textForegroundChar.b()
							        : c0.r_2.b, shadow,
							        textDecoration, drawStyle );
						}
					}
					catch ( final Throwable throwable )
					{
						failure = throwable;
					}

					if ( needsClip )
					{
						canvas.n();
					}

					if ( failure != null )
					{
						throw failure;
					}
				}

				return U2.l_2.a;
			}

			case 3: {
				final List editCommands = (List) argument;
				final D0.F_2 inputSession = (D0.F_2) ( (i3.s_2) captured3 ).i;
				// Turns the command list into a new value, passes it to the input session when one
				// exists, then always passes it to the second capture.
				final D0.y_2 newValue = ( (pl) captured1 ).l( editCommands );
				if ( inputSession != null )
				{
					inputSession.a( null, newValue );
				}

				( (E.A_2) captured2 ).invoke( newValue );
				return U2.l_2.a;
			}

			case 4: {
				final c0.p_2 canvas = ( (e0.e_2) argument ).w().f();
				final M0.i_2 holder = (M0.o_2) captured1;
				// A gone view is not drawn.
				if ( holder.getView().getVisibility() != View.GONE )
				{
					// The holder's C flag is true only while this draw runs, and it is cleared
					// whether or not the owning view exists.
					holder.C = true;
					final AndroidComposeView androidComposeView = ( (androidx.compose.ui.node.a_2) captured2 ).q;
					if ( androidComposeView != null )
					{
						final M0.o_2 holder0 = (M0.o_2) captured3;
						// Gets the platform Canvas behind the draw scope's canvas so the view can
						// draw into it.
						final Canvas nativeCanvas = c0.d_2.a( canvas );
						androidComposeView.getAndroidViewsHandler$ui_release();
						holder0.draw( nativeCanvas );
					}

					holder.C = false;
					return U2.l_2.a;
				}

				return U2.l_2.a;
			}

			case 5: {
				final T.h slotIdsSet = (T.h) captured1;
				// A key may be registered only once. A key already in map b throws. Otherwise the
				// key is removed from map a and put into map b with the third capture as its
				// value.
				if ( slotIdsSet.b.containsKey( captured2 ) )
				{
					final Object key = captured2;
					throw new IllegalArgumentException(
						"Key " + key + " was used multiple times " );
				}

				slotIdsSet.a.remove( captured2 );
				slotIdsSet.b.put( captured2, captured3 );
				return new T.g_2( (T.f_2) captured3, slotIdsSet,
				                  captured2 );
			}

			case 6: {
				final Y.c_2 node = (Y.c_2) argument;
				final i3.o_2 anyInterested = (i3.o_2) captured1;
				final boolean wasInterested = anyInterested.i;
				// Nodes that accept the event join the manager's set. The shared flag becomes true
				// if any node so far accepted, and it stays true once set. The branch always
				// returns true.
				final boolean interested = node.R( (DropEventWrapper) captured2 );
				if ( interested )
				{
					( (i0_2) q0.f_2.A( (Y.c_2) captured3 ).getDragAndDropManager() ).b.add( node );
				}

				anyInterested.i = ( wasInterested | interested );
				return Boolean.TRUE;
			}

			case 7: {
				final k0_2 node = (k0_2) argument;
				// Only nodes already in the manager's set are tested. The first one that passes
				// the check on the event's x and y is stored in the first capture, and traversal
				// is cancelled. All others continue traversal.
				if ( node instanceof Y.c_2 &&
				     ( (i0_2) q0.f_2.A( (Y.c_2) captured2 ).getDragAndDropManager() )
					     .b.contains( ( (Y.c_2) node ) ) )
				{
					final Y.c_2 containsNode = (Y.c_2) node;
					DragEvent event = (DragEvent) ( (DropEventWrapper) captured3 ).j;
					final boolean inBounds = j0.c_2.e(
						containsNode, androidx.work.u_2.f(
							event.getX(), event.getY() ) );
					if ( inBounds )
					{
						( (i3.s_2) captured1 ).i = node;
						return j0_2.CancelTraversal;
					}
				}

				return j0_2.ContinueTraversal;
			}

			case 8: {
				( (androidx.activity.z_2) captured1 ).a( (androidx.lifecycle.u_2) captured2,
				                                         (c.a_2) captured3 );
				return new DisposeCallback( 6, (c.a_2) captured3 );
			}

			case 9: {
				return new T.g_2( (U.u_2) captured1, captured2, (r.m_2) captured3 );
			}

			case 10: {
				final c0.y_2 drawScope = (c0.y_2) argument;
				final s.b0_2 alphaState = (s.b0_2) captured1;
				// Each optional state has a default when null: alpha and scale default to 1.0, and
				// the origin defaults to c0.U_2.b. Both scales read the second capture, so X and Y
				// are always equal.
				final float alpha = alphaState != null ? ( (Number) alphaState.getValue() ).floatValue()
				                               : 1.0F;
				final c0.M_2 layerScope = (c0.M_2) drawScope;
				layerScope.a( alpha );
				final float scaleX = ( (s.b0_2) captured2 )
					                         != null ? ( (Number) ( (s.b0_2) captured2 )
						                                             .getValue() )
					                                              .floatValue() : 1.0F;
				layerScope.g( scaleX );
				final float scaleY = ( (s.b0_2) captured2 )
					                            != null ? ( (Number) ( (s.b0_2) captured2 )
					                                                        .getValue() )
					                                                         .floatValue()
				                                            : 1.0F;
				layerScope.i( scaleY );
				long origin;
				if ( ( (s.b0_2) captured3 ) != null )
				{
					final c0.U_2 uSize = (c0.U_2) ( (s.b0_2) captured3 )
						.getValue();
					origin = uSize.a;
				}
				else
				{
					origin = c0.U_2.b;
				}

				layerScope.v( origin );
				return U2.l_2.a;
			}

			case 11: {
				final r.B_2 targetState = (r.B_2) argument;
				final c0.U_2 result;
				// Ordinal 0 takes the enter size and falls back to the exit size; ordinal 2 does
				// the reverse. Ordinal 1 uses the first capture, and other ordinals throw. A null
				// result becomes c0.U_2.b.
				switch ( targetState.ordinal() )
				{
					case 0: {
						final r.S_2 enterScale = ( (r.K_2) captured2 )
							                         .b.d;
						c0.U_2 finalSize = enterScale != null
						                   ? new c0.U_2( enterScale.b ) : null;
						if ( finalSize == null )
						{
							final r.S_2 exitScale = ( (r.M_2) captured3 )
								.c.d;
							finalSize = exitScale != null ? new c0.U_2(
								exitScale.b ) : null;
						}

						result = finalSize;
						break;
					}

					case 1: {
						result = (c0.U_2) captured1;
						break;
					}

					case 2: {
						final r.S_2 exitScale = ( (r.M_2) captured3 )
							                        .c.d;
						c0.U_2 finalSize = exitScale != null ? new c0.U_2(
							exitScale.b ) : null;
						if ( finalSize == null )
						{
							final r.S_2 enterScale = ( (r.K_2) captured2 )
								.b.d;
							finalSize = enterScale != null ? new c0.U_2(
								enterScale.b ) : null;
						}

						result = finalSize;
						break;
					}

					default: {
						throw new N1.c_2();
					}
				}

				final long uSize = result != null ? result.a : c0.U_2.b;
				return new c0.U_2( uSize );
			}

			case 12: {
				final float delta = ( (Number) argument ).floatValue();
				// The multiplier is -1 when flag k is false, so the step sent and the amount
				// consumed both flip sign. For example, delta 10 with only 6 consumed cancels the
				// captured job with a CancellationException.
				final float multiplier = ( (u.p_2) captured1 ).k
				                         ? 1.0F : -1.0F;
				final float step = delta * multiplier;
				final float consumed = ( (t0_2) captured2 ).a(
					step ) * multiplier;
				if ( Math.abs( consumed ) < Math.abs( delta ) )
				{
					final String message = new StringBuilder().append(
						"Scroll animation cancelled because scroll was not consumed (" )
					               .append( consumed ).append( " < " )
					               .append( delta ).append( ")" )
					               .toString();
					final r3.V_2 v = (r3.V_2) captured3;
					final CancellationException ce = new CancellationException(
						message );
					ce.initCause( null );
					v.b( ce );
				}

				return U2.l_2.a;
			}

			case 13: {
				// The third capture receives the result only when the call returns non-null.
				final N1.c_2 ce = w3.a_2.a(
					(h3.c_2) captured1, captured2, null );
				if ( ce != null )
				{
					r3.w_2.l( (Y2.i_2) captured3, ce );
				}

				return U2.l_2.a;
			}

			case 14: {
				final o0.P_2 scope = (o0.P_2) argument;
				final x.Y_2 params = (x.Y_2) captured1;
				final boolean createTop = params.k;
				final o0.I measure = (o0.I) captured3;
				final o0.Q_2 placeable = (o0.Q_2) captured2;
				// Both offsets are converted through measure.F before placing. The params' k flag
				// picks placement helper g over d.
				final int leftOffset = measure.F( params.i );
				final int topOffset = measure.F( params.j );
				if ( createTop )
				{
					o0.P_2.g( scope, placeable, leftOffset, topOffset );
				}
				else
				{
					o0.P_2.d( scope, placeable, leftOffset, topOffset );
				}

				return U2.l_2.a;
			}

			case 15: {
				final o0.P_2 scope = (o0.P_2) argument;
				final o0.Q_2 placeable = (o0.Q_2) captured3;
				final x.Z_2 params = (x.Z_2) captured1;
				final long size = ( (J0.i_2) params.i.invoke(
					(o0.I) captured2 ) ).a;
				final boolean createTop = params.j;
				// The packed long is split into its high and low 32 bits, and both halves are
				// passed as the two placement coordinates.
				final int w = (int) ( size >> 32 );
				final int h = (int) ( size & 0xFFFFFFFFL );
				if ( createTop )
				{
					o0.P_2.h( scope, placeable, w, h );
				}
				else
				{
					o0.P_2.j( scope, placeable, w, h, null, 12 );
				}

				return U2.l_2.a;
			}

			case 16: {
				final o0.P_2 scope = (o0.P_2) argument;
				final x.c0_2 params = (x.c0_2) captured1;
				final boolean createTop = params.m;
				final o0.I measure = (o0.I) captured3;
				final o0.Q_2 placeable = (o0.Q_2) captured2;
				final int leftOffset = measure.F( params.i );
				final int topOffset = measure.F( params.j );
				if ( createTop )
				{
					o0.P_2.g( scope, placeable, leftOffset, topOffset );
				}
				else
				{
					o0.P_2.d( scope, placeable, leftOffset, topOffset );
				}

				return U2.l_2.a;
			}

			case 17: {
				final o0.P_2 scope = (o0.P_2) argument;
				final x.f0_2 entry = (x.f0_2) captured3;
				// Left padding depends on layout direction, so it is resolved with the measure
				// scope's direction before conversion.
				final int leftOffset = ( (o0.I) captured2 ).F(
					entry.i.calculateLeftPadding_u2uoSUM(
						( (o0.I) captured2 ).getLayoutDirection() ) );
				final int topOffset = ( (o0.I) captured2 ).F(
					entry.i.calculateTopPadding_D9Ej5fM() );
				o0.P_2.d( scope, (o0.Q_2) captured1, leftOffset, topOffset );
				return U2.l_2.a;
			}

			case 18: {
				final o0.P_2 scope   = (o0.P_2) argument;
				final o0.I measure    = (o0.I) captured3;
				final J0.l_2 direction = measure.getLayoutDirection();
				final h0_2 helper           = (h0_2) captured1;
				final G1.o_2 context      = (G1.o_2) captured2;

				// Places the first context.c children. Each child takes its cross-axis position
				// from its own alignment, or the helper's default, and its main-axis position from
				// context.a.
				for ( int i = 0; i < context.c; ++i )
				{
					final o0.Q_2 placeable = helper.f[ i ];
					i3.i_2.b( placeable );
					final Object parentData = ( (o0.F_2) helper.e.get(
						i ) ).k();
					final x.i0_2 rowColumnData = parentData instanceof x.i0_2 ? (x.i0_2) parentData : null;
					// Falls back to the helper's alignment when the child sets none
					androidx.emoji2.text.s_2 crossAxisAlignment;
					if ( rowColumnData == null || ( crossAxisAlignment = rowColumnData.c ) == null )
					{
						crossAxisAlignment = helper.d;
					}
					final int crossAxisSize      = helper.a( placeable );
					// Free cross-axis space is the line size b minus the child's size. For
					// example, 100 minus 40 leaves 60 for the alignment to use.
					final int crossSlotSize      = context.b - crossAxisSize;
					// When helper.a is 1, alignment uses left-to-right and the main-axis position
					// becomes x with the cross position as y. Otherwise the two swap and the
					// scope's direction is used.
					final boolean vertical   = helper.a == 1;
					final int position           = crossAxisAlignment.g( crossSlotSize,
					                                                     vertical ? J0.l_2.Ltr
					                                                              : direction,
					                                                     placeable, context.d );
					final int positionArray[] = context.a;
					if ( vertical )
					{
						o0.P_2.d( scope, placeable, positionArray[ i ],
						          position );
					}
					else
					{
						o0.P_2.d( scope, placeable, position,
						          positionArray[ i ] );
					}
				}

				return U2.l_2.a;
			}

			default: {
				final o0.P_2 scope = (o0.P_2) argument;
				final ArrayList list = (ArrayList) captured1;

				// Every list item except the captured one is placed first, then the captured one
				// if non-null, so it is placed last.
				for ( int i = 0, size = list.size(); i < size; ++i )
				{
					final y.t_2 other = (y.t_2) list.get( i );
					final y.t_2 owner  = (y.t_2) captured2;
					if ( other != owner )
					{
						other.b( scope );
					}
				}

				final y.t_2 axisAlignmentLineManager = (y.t_2) captured2;
				if ( axisAlignmentLineManager != null )
				{
					axisAlignmentLineManager.b( scope );
				}

				final K.c0_2 isPlaced = ( (K.c0_2) captured3 );
				isPlaced.getValue();
				return U2.l_2.a;
			}
		}
		}
		catch(Throwable throwable) {
			// Rethrows any failure, including one held back while drawing, without wrapping it.
			throw rethrowUnchecked( throwable );
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked( final Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
