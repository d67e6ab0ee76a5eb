/*
 * Reads and writes customer notes as client feedback records through one feedback model, for three
 * screens: a feedback screen, an add-note screen and a view-notes screen. Each constructor sets
 * only one view, and each method uses a fixed view. getINotes uses lookNoteView, addINotes uses
 * addNoteView, and getMNotes, addIMNotes and addMINotes use clientFeedBackView. Each method
 * therefore needs the presenter built for that screen. A feedback type of "1" or "0" separates the
 * two kinds of record: getINotes and addINotes use "1", and the other three methods use "0".
 */
package com.draledor.wedsmart.mvp.presenter;

import android.content.Context;

import com.draledor.wedsmart.http.IHttpForObjectResult;
import com.draledor.wedsmart.http.request.ClientFeedBackListReq;
import com.draledor.wedsmart.http.request.ClientFeedBackReq;
import com.draledor.wedsmart.http.respones.ClientFeedBackListRsp;
import com.draledor.wedsmart.http.respones.ClientFeedBackRsp;
import com.draledor.wedsmart.mvp.model.ClientFeedBackModel;
import com.draledor.wedsmart.mvp.model.IClientFeedBackModel;
import com.draledor.wedsmart.mvp.view.IAddNoteView;
import com.draledor.wedsmart.mvp.view.IClientFeedBackView;
import com.draledor.wedsmart.mvp.view.ILookNoteView;

public class NotePresenter {
    /**
     * Built by every constructor from the context, so it is set whichever view is supplied.
     */
    private IClientFeedBackModel clientFeedBackModel;
    private IAddNoteView addNoteView;
    private IClientFeedBackView clientFeedBackView;
    private ILookNoteView lookNoteView;
    private Context mContext;

    public NotePresenter(Context mContext, IClientFeedBackView clientFeedBackView) {
        this.mContext = mContext;
        this.clientFeedBackView = clientFeedBackView;
        this.clientFeedBackModel = new ClientFeedBackModel(mContext);
    }

    public NotePresenter(Context mContext, IAddNoteView addNoteView) {
        this.mContext = mContext;
        this.addNoteView = addNoteView;
        this.clientFeedBackModel = new ClientFeedBackModel(mContext);
    }
    public NotePresenter(Context mContext, ILookNoteView lookNoteView) {
        this.mContext = mContext;
        this.lookNoteView = lookNoteView;
        this.clientFeedBackModel = new ClientFeedBackModel(mContext);
    }
    public void addNote() {

    }

    /**
     * Builds a list request for the customer with feedback type "1". The response goes to
     * lookNoteView unchanged, including null.
     */
    public void getINotes(String customerId) {
        ClientFeedBackListReq clientFeedBackListReq = new ClientFeedBackListReq();
        clientFeedBackListReq.setCustomerId(customerId);
        clientFeedBackListReq.setFeedbackType("1");
        clientFeedBackModel.getFeedBackList(clientFeedBackListReq, new IHttpForObjectResult<ClientFeedBackListRsp>() {
            @Override
            public void success(ClientFeedBackListRsp result) {
                lookNoteView.succeed(result);
            }

            @Override
            public void fail(String errStr) {
                lookNoteView.fail(errStr);
            }
        });
    }

    /**
     * Builds the same list request with feedback type "0". The answer goes to clientFeedBackView
     * through getSucceed, again without checks.
     */
    public void getMNotes(String customerId) {
        ClientFeedBackListReq clientFeedBackListReq = new ClientFeedBackListReq();
        clientFeedBackListReq.setCustomerId(customerId);
        clientFeedBackListReq.setFeedbackType("0");
        clientFeedBackModel.getFeedBackList(clientFeedBackListReq, new IHttpForObjectResult<ClientFeedBackListRsp>() {
            @Override
            public void success(ClientFeedBackListRsp result) {
                clientFeedBackView.getSucceed(result);
            }

            @Override
            public void fail(String errStr) {
                clientFeedBackView.fail(errStr);
            }
        });
    }



    /**
     * Creates a type "1" record. The text goes into the advisor content field and the given status
     * is set, but no store id is set.
     */
    public void addINotes(String customerId, String content, String status) {
        ClientFeedBackReq clientFeedBackReq = new ClientFeedBackReq();
        clientFeedBackReq.setFeedbackType("1");
        clientFeedBackReq.setFeedbackStatus(status);
        clientFeedBackReq.setAdvisorContent(content);
        clientFeedBackReq.setCustomerId(customerId);
        clientFeedBackModel.sendFeedBack(clientFeedBackReq, new IHttpForObjectResult<ClientFeedBackRsp>() {
            @Override
            public void success(ClientFeedBackRsp result) {
                // Any success is reported; the response body is ignored.
                addNoteView.succeed();
            }

            @Override
            public void fail(String errStr) {
                addNoteView.fail(errStr);
            }
        });
    }

    /**
     * Creates a type "0" record with a store id. The text goes into the advisor content field, and
     * no feedback status is set.
     */
    public void addIMNotes(String customerId, String storeId, String content) {
        ClientFeedBackReq clientFeedBackReq = new ClientFeedBackReq();
        clientFeedBackReq.setAdvisorContent(content);
        clientFeedBackReq.setCustomerId(customerId);
        clientFeedBackReq.setStoreId(storeId);
        clientFeedBackReq.setFeedbackType("0");
        clientFeedBackModel.sendFeedBack(clientFeedBackReq, new IHttpForObjectResult<ClientFeedBackRsp>() {
            @Override
            public void success(ClientFeedBackRsp result) {
                clientFeedBackView.sendSucceed();
            }

            @Override
            public void fail(String errStr) {
                clientFeedBackView.fail(errStr);
            }
        });
    }

    /**
     * Differs from addIMNotes in two ways: the text goes into the store content field, and a
     * feedback status is set. Both methods report success through sendSucceed, so the view cannot
     * tell which one completed.
     */
    public void addMINotes(String customerId, String storeId, String content, String feedbackStatus) {
        ClientFeedBackReq clientFeedBackReq = new ClientFeedBackReq();
        clientFeedBackReq.setStoreContent(content);
        clientFeedBackReq.setCustomerId(customerId);
        clientFeedBackReq.setStoreId(storeId);
        clientFeedBackReq.setFeedbackType("0");
        clientFeedBackReq.setFeedbackStatus(feedbackStatus);
        clientFeedBackModel.sendFeedBack(clientFeedBackReq, new IHttpForObjectResult<ClientFeedBackRsp>() {
            @Override
            public void success(ClientFeedBackRsp result) {
                // The response body is not read; reaching success is enough to notify the view.
                clientFeedBackView.sendSucceed();
            }

            @Override
            public void fail(String errStr) {
                clientFeedBackView.fail(errStr);
            }
        });
    }
}
