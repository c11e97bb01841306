/*
 * Builds the paged message-list call: the comma-joined acceptor codes and the page number are sent
 * with an empty type and a page size of 20, and the Call is returned for the caller to run.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.service.MessageService;

import retrofit2.Call;

public class MessageCallManager {
    public static Call getMessageList(String acceptor, int page) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("acceptor", acceptor);
        model.add("type", "");
        model.add("page", page);
        // Page size is fixed at 20 whatever the caller asks, so page 2 covers items 21 to 40.
        model.add("pageSize", 20);
        return HttpManager.getInstance().req(MessageService.class).getMessageList(model.getFinalRequestBody());
    }
}
