/*
 * Shows a dialog, which back presses and outside taps cannot close, asking the user to accept or
 * decline an incoming game request. newInstance packs the username, game type and game id into the
 * fragment arguments, and onViewCreated reads them back to fill in the icon and message. Each
 * button reports the choice to the listener taken from the host context in onAttach, then
 * dismisses the dialog.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.evviren.hola.app.R
import com.evviren.hola.app.managers.ResourceManager

class GameRequestFragment : DialogFragment() {

    /**
     * The host context must implement GameRequestListener, since onAttach assigns it only in that
     * case; a button click before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var listener : GameRequestListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GameRequestListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With cancelling off, the dialog closes through the two buttons rather than through back
        // presses or outside touches.
        isCancelable = false
        // The transparent window lets the inflated layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_game_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The username may be null and is passed to the format as is, while game_type and game_id
        // are asserted non-null, so arguments missing them throw here.
        val username = requireArguments().getString("username")
        val gameType = requireArguments().getString("game_type")!!
        val gameId = requireArguments().getString("game_id")!!
        val resourceManager = ResourceManager(requireContext())
        val gameIcon = view.findViewById<ImageView>(R.id.game_type_icon_for_live_request)
        val requestText= view.findViewById<TextView>(R.id.requestMessage)

        val rejectButton = view.findViewById<TextView>(R.id.notNowButton)
        rejectButton.setOnClickListener{
            listener.onRejectGame(gameId)
            dismiss()
        }

        val acceptButton = view.findViewById<TextView>(R.id.acceptButton)
        acceptButton.setOnClickListener{
            listener.onAcceptGame(gameId, gameType)
            dismiss()
        }

        val gameText = resourceManager.getGameNameString(gameType)
        gameIcon.setBackgroundResource(resourceManager.getGameIconResource(gameType))
        // The format receives the username first, then the game name resolved from the type key.
        val text = String.format(resources.getString(R.string.push_notification_new_game_request),username, gameText   )
        requestText.text = text

    }

    interface GameRequestListener {
        fun onAcceptGame(gameId: String, gameType: String)
        fun onRejectGame(gameId: String)
    }

    companion object {
        /**
         * These keys must match the ones read in onViewCreated.
         */
        fun newInstance(username: String, gameType: String, gameId: String): GameRequestFragment {
            val fragment = GameRequestFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("game_type", gameType)
            args.putString("game_id", gameId)
            fragment.arguments = args
            return fragment
        }
    }
}
