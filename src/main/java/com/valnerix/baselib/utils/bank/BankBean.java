/*
 * A bank entry with a code number and a name, usable as a picker item.
 */
package com.valnerix.baselib.utils.bank;

import com.contrarywind.interfaces.IPickerViewData;

public class BankBean implements IPickerViewData {

    private String CodeNo;
    private String CodeName;

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    /**
     * 即为选择器上的显示数据
     */

    @Override
    public String getPickerViewText() {
        // The picker label is CodeName only; CodeNo stays hidden and is read through getCodeNo.
        return this.CodeName;
    }
}
