package com.elvetec.cm.moudle.my.user.bluetooth.print;

/**
 * 打印机指令集
 */
public enum PrinterCommand {
    /**
     * ESC/POS 票据指令
     */
    ESC
}
