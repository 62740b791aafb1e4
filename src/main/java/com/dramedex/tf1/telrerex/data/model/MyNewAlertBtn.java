package com.dramedex.tf1.telrerex.data.model;

public class MyNewAlertBtn {
    //T001:문자하기,T002:전화하기
    public String btn; //btnCode T001:문자하기,T002:전화하기(Call Protocol : tel:11~~)
    /**
     * Target of the action named by btn, for example a tel: URI for T002.
     */
    public String callUrl;
}
