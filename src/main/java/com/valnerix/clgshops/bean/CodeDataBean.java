package com.valnerix.clgshops.bean;

import java.io.Serializable;

/**
 * Data of GetCodeResponse; nothing reads a member of it.
 */
public class CodeDataBean implements Serializable {
}
