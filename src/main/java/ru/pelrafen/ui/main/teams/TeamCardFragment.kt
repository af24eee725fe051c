/*
 * Shows one team's card. initContent builds the binding and starts loading, and each team response
 * goes to bindTeam, which fills the header, logo, members list, chat row and subscription row.
 * updateActions then picks the buttons. A single RecyclerView is shared by the members and events
 * adapters. selectTab swaps between them, or hides the list for the statistics view, and stores
 * tab, which updateActions and the summary text read. Dialogs for chat linking, manual group
 * binding, jersey numbers and confirmations pass button presses to listener classes that hold a
 * reference to this fragment.
 */
package ru.pelrafen.ui.main.teams

import ru.pelrafen.R
import adapters.MultiTypeAdapter
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.factory.SwitchSupplier
import app.mvp.glue.LineFormatter
import app.mvp.glue.MultiActionClickListener
import app.mvp.glue.ProfileDialogClickListener
import app.reminders.GameReminders
import app.teamlist.TeamFormatter
import app.teamlist.TeamPlayerItemAdapter
import app.teams.listeners.DismissCallbackListener
import app.teams.listeners.TeamCardActionListener
import app.teams.listeners.TeamCardActions
import app.teams.listeners.TeamCardClickListener
import app.teams.listeners.TeamCardClickListener2
import app.teams.listeners.TeamCardItemListener
import app.teams.listeners.TeamCatalogListener
import app.teams.listeners.TeamDialogClickListener
import app.teams.listeners.TeamInviteClickListener3
import app.teams.listeners.TeamProfileClickListener
import app.teams.listeners.TeamRequestDeclineListener
import app.teams.listeners.TeamRunCallback
import app.teams.listeners.TeamTextActionListener
import app.views.TeamCardBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import observable.core.LocationSingle
import ru.pelrafen.data.model.remote.teams.TeamPlayer
import ru.pelrafen.data.model.remote.teams.TeamResponse
import ru.pelrafen.ui.main.teams.common.ShirtView
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment
import app.util.ToastHelper

class TeamCardFragment : TeamsBaseFragment() {
    /**
     * Assigned in initContent; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TeamCardBinding
    /**
     * When true, loadEvents sends 1 as the second request argument and the events summary offers
     * upcoming events; when false it sends null.
     */
    @JvmField var showPast = false
    /**
     * Last team given to bindTeam; selectTab reads statistics from it and skips updateActions
     * while it is null.
     */
    @JvmField var team: TeamResponse? = null
    /**
     * 0 is members, 1 is events and 2 is statistics, as selectTab colours the tabs; the card
     * starts on members.
     */
    @JvmField var tab = 0
    /**
     * Set by openLink and copyToClipboard, and consumed once by onResume.
     */
    var refreshOnResume = false
    /**
     * One-shot flag: bindTeam clears it before showing the toast or dialog, so the prompt appears
     * on a single bind only.
     */
    @JvmField var showTelegramPrompt = false
    /**
     * Holds the team's members followed by its invited players, in that order.
     */
    @JvmField val membersAdapter = TeamPlayerItemAdapter()
    /**
     * The yes and no button ids are registered here; its click listeners are wired in initContent,
     * before it is ever attached.
     */
    @JvmField val eventsAdapter = MultiTypeAdapter(R.layout.item_team_event, null, 4).apply {
        registerViewTypes(R.id.itemTeamEventYesBtn, R.id.itemTeamEventNoBtn)
    }
    /**
     * This class only reads it, in selectTab, to choose the empty-state text for the events tab.
     */
    @JvmField var events: List<Any?> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_team_card

    /**
     * Builds the binding from the inflated view before any listener or load can use it, then wires
     * clicks and the list, and starts the catalog, team and events requests.
     */
    override fun initContent(data: Bundle?) {
        val view = requireView()

        // Looks up a required child view, failing with the resource name when it is missing
        fun <T : View> bind(id: Int): T {
            // The cast is unchecked, so a view of another class fails only where the typed local
            // is used, not inside bind.
            @Suppress("UNCHECKED_CAST")
            return com.bumptech.glide.f_2.r(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )
        }

        val primaryButton = bind<AppCompatButton>(R.id.editCancel)
        val secondaryButton = bind<AppCompatButton>(R.id.editApply)
        val logoView = bind<AppCompatImageView>(R.id.iconAction)
        val imageView = bind<AppCompatImageView>(R.id.logoImage)
        val badgeView = bind<AppCompatImageView>(R.id.secondaryIcon)
        val listView = bind<RecyclerView>(R.id.list)
        val shirtView = bind<ShirtView>(R.id.shirt)
        val statsView = bind<View>(R.id.statsContainer)
        val summaryText = bind<AppCompatTextView>(R.id.summaryText)
        val detailsText = bind<AppCompatTextView>(R.id.detailsText)
        val emptyLogoText = bind<AppCompatTextView>(R.id.logoLetters)
        val toolbarTitleText = bind<AppCompatTextView>(R.id.nameText)
        val districtText = bind<AppCompatTextView>(R.id.districtText)
        val subscriptionText = bind<AppCompatTextView>(R.id.subscriptionText)
        val eventsTabText = bind<AppCompatTextView>(R.id.eventsTab)
        val membersTabText = bind<AppCompatTextView>(R.id.membersTab)
        val statsTabText = bind<AppCompatTextView>(R.id.statsTab)
        val telegramText = bind<AppCompatTextView>(R.id.telegramText)
        val titleText = bind<AppCompatTextView>(R.id.titleText)
        // The root view must be a LinearLayout, or this cast throws ClassCastException.
        binding = TeamCardBinding(
            view as LinearLayout,
            primaryButton,
            secondaryButton,
            logoView,
            imageView,
            badgeView,
            listView,
            shirtView,
            statsView,
            summaryText,
            detailsText,
            emptyLogoText,
            toolbarTitleText,
            districtText,
            subscriptionText,
            eventsTabText,
            membersTabText,
            statsTabText,
            telegramText,
            titleText
        )
        logoView.setOnClickListener(TeamCardClickListener2(this, 0))
        // The list starts on the members adapter, which matches tab 0; selectTab replaces the
        // adapter later.
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = membersAdapter
        membersAdapter.itemClickListener = TeamCardItemListener(this, 0)
        // Set even though this adapter is not attached yet, so clicks already work once selectTab
        // switches to the events tab.
        eventsAdapter.itemClickListener = TeamCardItemListener(this, 1)
        eventsAdapter.itemLongClickListener = TeamCardItemListener(this, 2)
        binding.summary.setOnClickListener(TeamCardClickListener2(this, 1))
        binding.membersTab.setOnClickListener(TeamCardClickListener2(this, 2))
        binding.eventsTab.setOnClickListener(TeamCardClickListener2(this, 3))
        binding.statsTab.setOnClickListener(TeamCardClickListener2(this, 4))
        loadCatalog(TeamCatalogListener(this, 2))
        // Passing true makes this first load show progress; loadTeam also starts the events
        // request.
        loadTeam(true)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one return from another app causes one reload,
        // and that reload shows no progress.
        if (refreshOnResume) {
            refreshOnResume = false
            loadTeam(false)
        }
    }

    /**
     * Stores the team and rebuilds every text, visibility and listener from it, so calling it
     * again with a fresh response fully replaces the earlier state.
     */
    fun bindTeam(team: TeamResponse) {
        this.team = team
        binding.title.text = team.name
        binding.toolbarTitle.text = team.name
        // Null parts and a blank district are dropped. For example, a subtitle with a blank
        // district gives just the subtitle, and both missing give an empty line.
        binding.district.text = listOfNotNull(
            TeamFormatter.formatTeamSubtitle(team),
            team.district.takeUnless { it.isNullOrBlank() }
        ).joinToString(", ")
        // Unknown keys in the lookup maps give null and are skipped; the player count is always
        // present. For example, averageAge 23.7 shows as 23 because toInt truncates, and
        // maxMembers 12 appends " из 12".
        binding.details.text = listOfNotNull(
            TeamResponse.GENDERS[team.gender],
            TeamResponse.AGES[team.ageCategory]?.lowercase(),
            TeamResponse.LEVELS[team.level]?.let { "уровень ${it.lowercase()}" },
            team.averageAge?.let { "средний возраст ${it.toInt()}" },
            TeamFormatter.formatPlayerCount(team.playersCount) + (team.maxMembers?.let { " из ${it.toInt()}" } ?: "")
        ).joinToString(" · ")
        binding.shirt.setVariant(team.shirt)
        TeamFormatter.bindAvatar(
            binding.logo, binding.emptyLogo, team.logo, team.name
        )
        binding.image.isVisible = true
        binding.image.setOnClickListener(TeamCardClickListener(this, team, 0))
        // Null lists count as empty, so a team with no invited players shows only its members.
        val players = ((team.members ?: emptyList()) + (team.invited ?: emptyList())).toMutableList()
        membersAdapter.setItems(players)
        // Re-applies the current tab so that the summary and buttons reflect the new team;
        // selectTab also calls updateActions now that team is set.
        selectTab(tab)
        updateActions(team)

        val telegram = team.telegram
        // Because && binds tighter than ||, the row appears for a captain whenever the chat is
        // enabled, but for a member only when it is also linked. A member with an unlinked chat
        // sees nothing.
        if (telegram != null && telegram.enabled && (team.isCaptain || team.isMember && telegram.linked)) {
            binding.telegram.isVisible = true
            // A linked chat offers to open it, and an unlinked one offers to create it.
            binding.telegram.text = if (telegram.linked) {
                "Чат команды в Телеграме ›"
            } else {
                "Чат команды не привязан — создать ›"
            }
            binding.telegram.setOnClickListener(
                MultiActionClickListener(telegram, this, team, 3)
            )
            // A linked chat only gets a toast; an unlinked one gets a dialog whose positive button
            // starts the manual binding path.
            if (showTelegramPrompt) {
                showTelegramPrompt = false
                if (telegram.linked) {
                    ToastHelper.show("Чат команды привязан")
                } else {
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle("Чат пока не привязан")
                        setMessage(
                            "Бот ещё не получил команду из группы, поэтому " +
                                "уведомления о тренировках туда не придут.\n\n" +
                                "Если Телеграм не показал список групп, а открыл чат " +
                                "с ботом — привяжите группу вручную, это минута."
                        )
                        setPositiveButton("Привязать вручную", TeamCardActionListener(this@TeamCardFragment, team, 0))
                        setNegativeButton("Позже", null)
                    }.show()
                }
            }
        } else {
            binding.telegram.isVisible = false
        }

        val subscription = team.subscription
        // Only captains see the subscription row, and only when the response carries a
        // subscription.
        if (subscription != null && team.isCaptain) {
            binding.subscription.isVisible = true
            binding.subscription.text = listOfNotNull(
                when {
                    subscription.active ->
                        "Подписка до ${formatDate(
                            subscription.until
                        )} · до ${subscription.maxMembers} игроков ›"
                    !subscription.freeTeam ->
                        "Дополнительная команда: нужна подписка ›"
                    else -> "Бесплатная команда · до ${subscription.maxMembers} игроков ›"
                },
                subscription.notice
            ).joinToString("\n")
            // Reads as !canPlan || (notice != null && (active || playersCount >= maxMembers)). For
            // example, with canPlan true, a notice, no active subscription and 10 players out of
            // 10, the row is highlighted; with 9 players it keeps the primary colour.
            val needsAttention = !subscription.canPlan ||
                subscription.notice != null &&
                (subscription.active || team.playersCount >= subscription.maxMembers)
            binding.subscription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (needsAttention) R.color.accent_text else R.color.text_primary
                )
            )
            binding.subscription.setOnClickListener(
                MultiActionClickListener(this, team, subscription, 2)
            )
        } else {
            binding.subscription.isVisible = false
        }
    }

    /**
     * Resets the primary button to visible and enabled and hides the secondary one first, so each
     * branch sets only what differs and state from an earlier tab or team does not carry over. The
     * first matching branch wins.
     */
    fun updateActions(team: TeamResponse) {
        binding.primary.isVisible = true
        binding.primary.isEnabled = true
        binding.secondary.isVisible = false
        when {
            // Captain checks for the events tab come first. A member who is not captain on the
            // events tab falls through to the member branch, which shows only the leave button.
            team.isCaptain && tab == 1 -> {
                binding.primary.text = "Создать тренировку"
                binding.primary.setOnClickListener(TeamCardClickListener(this, team, 1))
            }
            tab == 1 && !team.isMember -> {
                binding.primary.text = "Пригласить на матч"
                binding.primary.setOnClickListener(TeamCardClickListener(this, team, 2))
            }
            team.isCaptain -> {
                binding.primary.text = "Пригласить игроков"
                binding.primary.setOnClickListener(TeamCardClickListener(this, team, 3))
                binding.secondary.isVisible = true
                binding.secondary.text = "Редактировать"
                binding.secondary.setOnClickListener(TeamCardClickListener(this, team, 4))
            }
            team.isMember -> {
                binding.primary.isVisible = false
                binding.secondary.isVisible = true
                binding.secondary.text = "Выйти из команды"
                binding.secondary.setOnClickListener(TeamCardClickListener(this, team, 5))
            }
            // A pending invite offers accept and decline, and any other pending request is shown
            // as sent with an option to withdraw. Both are checked before isFull, so a full team
            // still shows them.
            team.myRequest?.kind == "invite" -> {
                val id = team.myRequest!!.pk
                binding.primary.text = "Принять приглашение"
                binding.primary.setOnClickListener(TeamInviteClickListener3(this, team, id))
                binding.secondary.isVisible = true
                binding.secondary.text = "Отклонить"
                binding.secondary.setOnClickListener(TeamRequestDeclineListener(this, id, 0))
            }
            team.myRequest != null -> {
                val id = team.myRequest!!.pk
                binding.primary.text = "Заявка отправлена"
                binding.primary.isEnabled = false
                binding.secondary.isVisible = true
                binding.secondary.text = "Отозвать заявку"
                binding.secondary.setOnClickListener(TeamRequestDeclineListener(this, id, 1))
            }
            // A full team with no membership or request gets a disabled button and no secondary
            // button.
            team.isFull -> {
                binding.primary.text = "Команда набрана"
                binding.primary.isEnabled = false
            }
            else -> {
                binding.primary.text = "Присоединиться"
                binding.primary.setOnClickListener(TeamCardClickListener(this, team, 6))
            }
        }
    }

    /**
     * Colours the chosen tab, puts the matching adapter on the shared list, or shows the
     * statistics container instead for tab 2, and rebuilds the summary text.
     */
    fun selectTab(next: Int) {
        tab = next
        val active = ContextCompat.getColor(requireContext(), R.color.accent_text)
        val inactive = ContextCompat.getColor(requireContext(), R.color.text_secondary)
        binding.membersTab.setTextColor(if (next == 0) active else inactive)
        binding.eventsTab.setTextColor(if (next == 1) active else inactive)
        binding.statsTab.setTextColor(if (next == 2) active else inactive)
        binding.list.adapter = if (next == 1) eventsAdapter else membersAdapter
        binding.list.isVisible = next != 2
        binding.statsContainer.isVisible = next == 2
        // Set visible before the text is built; it is hidden again at the end for the members tab,
        // whose text is empty.
        binding.summary.isVisible = true
        val statistics = team?.statistics
        val recent = statistics?.lastMatches ?: emptyList()
        binding.summary.text = when (next) {
            0 -> ""
            // For example, with showPast false and no events loaded, the text explains that
            // nothing is ahead and offers past events.
            1 -> when {
                showPast -> "Прошедшие события. Показать предстоящие ›"
                events.isEmpty() -> "Тренировок и матчей впереди нет.\nПоказать прошедшие ›"
                else -> "Показать прошедшие ›"
            }
            else -> {
                // When no recent matches exist, an explanatory line is shown; otherwise each match
                // becomes one line through LineFormatter.
                val matchesText = if (recent.isEmpty()) {
                    "Статистика начнёт считаться с первыми матчами команды."
                } else {
                    "Последние матчи:\n" + recent.joinToString("\n", transform = LineFormatter(5))
                }
                // The trophies block is added only when the list is non-empty, and otherwise
                // becomes an empty string.
                val trophiesText = (statistics?.trophies ?: emptyList()).takeIf { list ->
                    list.isNotEmpty()
                }?.let { list ->
                    "\n\nТрофеи:\n" + list.joinToString("\n", transform = LineFormatter(6))
                }.orEmpty()
                "Победы: ${statistics?.wins ?: 0}" +
                    "\nНичьи: ${statistics?.draws ?: 0}" +
                    "\nПоражения: ${statistics?.losses ?: 0}" +
                    "\nЗабито: ${statistics?.goalsFor ?: 0}" +
                    "\nПропущено: ${statistics?.goalsAgainst ?: 0}" +
                    "\n\n" + matchesText + trophiesText
            }
        }
        binding.summary.isVisible = next != 0
        // Buttons depend on tab, so they are recomputed after every switch once a team is known.
        team?.let { updateActions(it) }
    }

    /**
     * Uses the team_id argument; requireArguments throws when the fragment has no arguments, and
     * getLong gives 0 when the key is absent. The request runs without progress.
     */
    fun loadEvents() {
        loadCard(
            api.getTeamEvents(
                requireArguments().getLong("team_id"),
                if (showPast) 1 else null
            ),
            false,
            onSuccess = TeamCardActions(this, 1)
        )
    }

    /**
     * Null or blank links do nothing. refreshOnResume is set only after startActivity returns, so
     * a failed launch does not trigger a reload on resume.
     */
    fun openLink(link: String?, returningToCard: Boolean) {
        if (!link.isNullOrBlank()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                refreshOnResume = returningToCard
            } catch (error: ActivityNotFoundException) {
                showErrorDialog(
                    "Не удалось открыть ссылку. Установите Телеграм и попробуйте ещё раз.",
                    SwitchSupplier(6) as () -> Unit
                )
            }
        }
    }

    /**
     * Returns silently unless both values are non-blank. The message inserts groupLink after an @
     * sign and shows the code, which is copied right after the dialog opens.
     */
    fun showManualBinding(groupLink: String?, verificationCode: String?) {
        if (groupLink.isNullOrBlank() || verificationCode.isNullOrBlank()) {
            return
        }
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Привязать группу вручную")
            setMessage(
                "1. В Телеграме добавьте в группу команды участника @" +
                    groupLink +
                    ".\n2. Сделайте его администратором с правом приглашать участников.\n" +
                    "3. Отправьте в группе команду — она уже скопирована:\n\n" +
                    verificationCode +
                    "\n\nКоманда одноразовая и действует час."
            )
            setPositiveButton(
                "Скопировать ещё раз",
                TeamTextActionListener(this@TeamCardFragment, verificationCode, 5)
            )
            setNegativeButton("Готово", ProfileDialogClickListener(2, this@TeamCardFragment))
        }.show()
        copyToClipboard(verificationCode)
    }

    /**
     * The clip label is fixed and only value changes. Setting refreshOnResume makes the next
     * onResume reload the team.
     */
    fun copyToClipboard(value: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Goal Buddy", value))
        ToastHelper.show("Команда скопирована")
        refreshOnResume = true
    }

    /**
     * Offers opening the chat, a fallback for when that did not work, and a plain back button that
     * only closes the dialog.
     */
    fun showTelegramDialog(team: TeamResponse) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Чат команды в Телеграме")
            setMessage(
                "Откроется Телеграм.\n\n" +
                    "1. Выберите группу команды или создайте новую.\n" +
                    "2. Подтвердите добавление бота Goal Buddy администратором.\n\n" +
                    "После этого бот будет писать в чат о тренировках и матчах, " +
                    "игроки смогут отвечать «Иду / Не иду» прямо в чате и заходить " +
                    "в него из приложения."
            )
            setPositiveButton("Открыть Телеграм", TeamCardActionListener(this@TeamCardFragment, team, 2))
            setNeutralButton("Не получилось?", TeamCardActionListener(this@TeamCardFragment, team, 3))
            setNegativeButton("Назад", null)
        }.show()
    }

    /**
     * The callback runs only through the positive button's listener; the negative button just
     * closes the dialog.
     */
    fun showConfirm(
        message: String,
        positive: String,
        callback: () -> Unit
    ) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(positive, DismissCallbackListener(0, callback))
            setNegativeButton("Нет", null)
        }.show()
    }

    /**
     * The callback string is handed to TeamRunCallback; progress is shown by default.
     */
    fun runAction(call: LocationSingle<*>, callback: String) {
        loadCard(call, onSuccess = TeamRunCallback(callback, 0))
    }

    fun reloadTeams(call: LocationSingle<*>) {
        loadCard(call, onSuccess = TeamCardActions(this, 4))
    }

    /**
     * refresh is passed on as showProgress, so true shows progress. The events list is always
     * reloaded together with the team.
     */
    fun loadTeam(refresh: Boolean) {
        loadCard(
            api.getTeam(requireArguments().getLong("team_id")),
            refresh,
            onSuccess = TeamCardActions(this, 0)
        )
        loadEvents()
    }

    /**
     * Builds a two-digit numeric input and lists the numbers held by other members, so the current
     * user's own number is not shown as taken.
     */
    fun showNumberDialog(
        team: TeamResponse,
        currentNumber: Int?,
        currentUserId: Long?,
        callback: (Int?) -> Unit
    ) {
        // For example, members numbered 7 (the current user), 10, 3 and one with no number give
        // taken = [3, 10] and the message "Заняты: 3, 10."
        val taken = (team.members ?: emptyList())
            .filter { it.user != currentUserId }
            .mapNotNull { it.number }
            .sorted()
        // Converts 20 dp to pixels. For example, at density 2.0 the sides get 40 px and the top 20
        // px.
        val horizontal = (20 * resources.displayMetrics.density).toInt()
        val input = EditText(GameReminders.createThemedContext(this)).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            hint = "от 1 до 99"
            // A null current number leaves the field empty.
            setText(currentNumber?.toString() ?: "")
        }
        val content = FrameLayout(requireContext()).apply {
            setPadding(horizontal, horizontal / 2, horizontal, 0)
            addView(input)
        }
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle("Номер в команде")
            setMessage(
                if (taken.isEmpty()) {
                    "Можно оставить пустым и выбрать позже."
                } else {
                    "Заняты: " + taken.joinToString(", ") +
                        ".\nМожно оставить пустым и выбрать позже."
                }
            )
            setView(content)
            setPositiveButton("Готово", TeamDialogClickListener(input, this@TeamCardFragment, taken, callback, 0))
            setNegativeButton("Назад", null)
        }.show()
    }

    /**
     * A player without a profile id is ignored and no request is made.
     */
    fun openProfile(player: TeamPlayer) {
        val playerId = player.profile ?: return
        loadCard(
            api.getProfileById(playerId),
            onSuccess = TeamProfileClickListener(player, this, playerId)
        )
    }

    /**
     * Every request in this class goes through here. showProgress defaults to true, and the base
     * load receives the same SwitchSupplier as openLink's error dialog.
     */
    fun loadCard(call: LocationSingle<*>, showProgress: Boolean = true, onSuccess: Function1<*, *>) {
        load(call, showProgress, SwitchSupplier(6), onSuccess)
    }

    companion object {
        /**
         * Maps the result keys win, draw and loss to green, yellow and red circle emoji.
         */
        @JvmField
        val resultEmojis = mapOf(
            "win" to "🟢",
            "draw" to "🟡",
            "loss" to "🔴"
        )

        /**
         * Splits on dashes and reverses the parts, so "A-B-C" becomes "C.B.A". Null input, or any
         * count other than three parts, returns an empty string. The parts are not checked for
         * digits.
         */
        @JvmStatic
        fun formatDate(value: String?): String {
            val parts = value?.split("-")
                ?.takeIf { it.size == 3 } ?: return ""
            return "${parts[2]}.${parts[1]}.${parts[0]}"
        }
    }
}
