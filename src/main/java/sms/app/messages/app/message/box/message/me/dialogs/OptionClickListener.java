package sms.app.messages.app.message.box.message.me.dialogs;

import sms.app.messages.app.message.box.message.me.args.o00000;
import sms.app.messages.app.message.box.message.me.o0OoO0Oo.o00O0O0O;

public final class OptionClickListener implements o00O0O0O {
                public final ChoiceAdapter adapter;

                public final OptionViewHolder holder;

                public OptionClickListener(ChoiceAdapter adapter, OptionViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

                @Override
                public final void accept(Object it) {
                    // Each value received must be an Integer position, otherwise the cast throws
                    // ClassCastException.
                    Integer position = (Integer) it;
                    o00000.OooO0oO(position, "it");
                    // Forwards the position together with the holder this listener was created
                    // for.
                    this.adapter.onItemClicked(position.intValue(), holder);
                }
            }
