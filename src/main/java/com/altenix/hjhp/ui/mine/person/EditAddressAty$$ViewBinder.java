package com.altenix.hjhp.ui.mine.person;

public class EditAddressAty$$ViewBinder<T extends EditAddressAty> extends AddressAddAty$$ViewBinder<T> {
}
