/*
 * Concrete ValueBaseBean whose ID, NAME and CODE accessors read and write this class's own private
 * fields.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 服务端值列表的一行，字段名与服务端返回的 ID、NAME、CODE 一致。
 */
public class ValueBean extends ValueBaseBean {
    private String ID;
    private String NAME;
    private String CODE;

    /**
     * Leaves ID, NAME and CODE null until set.
     */
    public ValueBean() {
    }

    /**
     * Overrides the base accessor, so code holding a ValueBaseBean reads this class's field.
     */
    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String getNAME() {
        return NAME;
    }

    @Override
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    @Override
    public String getCODE() {
        return CODE;
    }

    @Override
    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
