// Stand-in for com.gprinter.command.LabelCommand of the GPrinter SDK (vendor jar, not served by any
// registry): only the cash-drawer pin selector FOOT that EscCommand.addGeneratePlus takes.
package com.gprinter.command;

public class LabelCommand {

    /**
     * Cash-drawer connector pin: F5 = pin 5 (value m = 1 of ESC p).
     */
    public enum FOOT {
        /**
         * Only F5 here; GPrinter's FOOT also offers F2.
         */
        F5((byte) 1);

        private final byte value;

        FOOT(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }
}
