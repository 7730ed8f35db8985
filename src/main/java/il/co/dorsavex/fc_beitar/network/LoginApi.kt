/*
 * Sends login and customer-detail POST requests to BASE_URL plus MethodsName.LOGIN with action,
 * callback and jsonp query parameters, then turns the JSONP reply into one loginSuccess or
 * loginFailed call on the listener.
 */
package il.co.dorsavex.fc_beitar.network

import android.net.Uri

import il.co.dorsavex.fc_beitar.interfaces.LoginInterface

import org.json.JSONObject

class LoginApi(val listener: LoginInterface) : RequestApi() {


    public fun login(userName: String, passsword: String) {
        val builtUri = Uri.parse(BASE_URL + MethodsName.LOGIN).buildUpon();
        builtUri.appendQueryParameter("action", "Login")
        // The credentials travel in the POST body through sendPostRequest, not in the URL.
        val params = hashMapOf("username" to userName, "password" to passsword)
        builtUri.appendQueryParameter("CustomCallback", "tryToLogIn")
        builtUri.appendQueryParameter("jsonp", "GenericCallback")
        val url = builtUri.toString()
        sendPostRequest(url, params, MethodsName.LOGIN);
    }


    public fun getCustomerDetails(userName: String, passsword: String) {
        val builtUri = Uri.parse(BASE_URL + MethodsName.LOGIN).buildUpon();
        builtUri.appendQueryParameter("action", "getcustomerdetails")
        val params = hashMapOf("username" to userName, "password" to passsword)
        builtUri.appendQueryParameter("CustomCallback", "tryToLogIn")
        builtUri.appendQueryParameter("jsonp", "GenericCallback")

        val url = builtUri.toString()
        // Tagged as LOGIN, so this reply goes through the same HasError check as a login.
        sendPostRequest(url, params, MethodsName.LOGIN);
    }

    override fun onResponse(response: String, methodName: String) {
        super.onResponse(response, methodName)
        try {

            // strip the JSONP wrapper around the JSON payload
            val index = response.indexOf("{")
            // A reply with no brace holds no JSON object and is treated as a failed login.
            if (index != -1) {

                val json = response.substring(startIndex = index)
                // Removes every ')' in the payload, not only the one closing the wrapper, so any
                // inside string values are removed as well.
                val json_modified = json.replace(")", "")

                val obj = JSONObject(json_modified)
                // getBoolean throws if HasError is missing or not a boolean, and the catch below
                // turns that into loginFailed.
                val hasError = obj.getBoolean("HasError")
                if (!hasError) {
                    listener.loginSuccess()
                } else {
                    listener.loginFailed()

                }
            } else {
                listener.loginFailed()
            }
        } catch (exp: Exception) {
            listener.loginFailed()
        }
    }
}
