package com.draledor.wedsmart.http.respones;

import com.draledor.wedsmart.bean.Customer;

import java.util.List;

/**
 * msg is the list of customers itself. The follow, order and invalid lists all answer this way.
 */
public class CustomerListByFollowRsp extends AbstractRspDto {

    private List<Customer> msg;

    public List<Customer> getMsg() {
        return msg;
    }
}
