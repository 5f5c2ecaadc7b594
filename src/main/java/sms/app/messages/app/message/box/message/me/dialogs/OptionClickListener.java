/*
 * Bridges an Rx click stream to the dialog list: each emitted Integer position is forwarded,
 * together with the view holder this consumer was built for, to ChoiceAdapter.onItemClicked.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OptionClickListener implements Consumer {
                public final ChoiceAdapter adapter;

                public final OptionViewHolder holder;

                public OptionClickListener(ChoiceAdapter adapter, OptionViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

                @Override
                public final void accept(Object it) {
                    // The cast throws ClassCastException if the stream emits anything but an
                    // Integer, and a null fails the check below.
                    Integer position = (Integer) it;
                    Intrinsics.checkNotNullParameter(position, "it");
                    this.adapter.onItemClicked(position.intValue(), holder);
                }
            }
